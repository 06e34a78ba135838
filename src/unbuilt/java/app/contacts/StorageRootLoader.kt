package app.contacts

import android.os.Environment
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lists the top level of external storage.
 */
class StorageRootLoader(
    private val fragment: FileBrowserFragment
) {
    suspend fun load() {

        fragment.currentPath = Environment.getExternalStorageDirectory().path
        // Setting currentPath before loading keeps it in step with the listed directory.
        fragment.loadFiles(fragment.currentPath)

        // View changes must run on the main thread.
        withContext(Dispatchers.Main) {
            fragment.binding.emptyView.setVisibility(if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE)
            if (fragment.isAdded){
                fragment.showFiles()
            }
            fragment.binding.loadingView.setVisibility(View.GONE)
        }
    }
}

/*
 * Points the fragment at the external storage root, fills its list through loadFiles, then updates
 * the views on the main thread as the other loaders do.
 */
package app.contacts

import android.os.Environment
import android.view.View
import app.utils.StorageUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageRootLoader(
    private val fragment: FileBrowserFragment,
    completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs [load] as the body of the coroutine the caller launches. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun load() {

        // currentPath is set before loadFiles runs, and the same path is passed in.
        fragment.currentPath = Environment.getExternalStorageDirectory().path
        fragment.loadFiles(fragment.currentPath)

        // The promo shows only if loadFiles left the list empty; showFiles runs only while the
        // fragment is attached.
        withContext(Dispatchers.Main) {
            fragment.binding.promoLayout.setVisibility(if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE)
            if (fragment.isAdded){
                fragment.showFiles()
            }
            fragment.binding.loadingSpinner.setVisibility(View.GONE)
        }
    }
}

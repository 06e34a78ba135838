package app.contacts

import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.util.Comparator
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem

class FileBrowserFragment : Fragment() {
    /**
     * Returns the activity's factory, so view models created with it are shared by the activity
     * instead of scoped to this fragment.
     */
    class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
    class DocumentScanTask(private val fragment: FileBrowserFragment) {
        suspend fun scan() {
            // The list is emptied first so that a rescan replaces the earlier results instead of
            // adding to them.
            fragment.fileList.clear()
            val documentMimes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf"
            )
            for (mime in documentMimes) {
                // Each pass queries a single MIME type, so the list is built up type by type in
                // this array's order, not in one global sortOrder.
                val selection = "mime_type IN ('$mime')"
                // Without a context the previous cursor is reused
                fragment.context?.let { context ->
                    fragment.cursor = context.contentResolver?.query(MediaStore.Files.getContentUri("external"), fragment.projection, selection, null, fragment.sortOrder)!!
                }
                // `use` closes the cursor when the block ends; if no context was available this
                // pass, the same cursor from an earlier pass is closed a second time.
                fragment.cursor.use {
                val pathIndex = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex = fragment.cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE).toLong()
                val displayNameIndex = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex = fragment.cursor.getColumnIndexOrThrow("mime_type")
                while (fragment.cursor.moveToNext()) {
                    // Rows with no title or no size value are skipped, so only entries with both
                    // columns set reach fileList.
                    if (fragment.cursor.getString(displayNameIndex) == null) continue
                    if (fragment.cursor.getString(sizeIndex.toInt()) == null) continue
                    val uri = fragment.cursor.getString(pathIndex)
                    Log.d("ImagePath", " = $uri")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(displayNameIndex)}")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                    // This logs the folder by removing "/" plus the title from the path; when the
                    // title differs from the file name, the path is logged unchanged.
                    Log.d("ImagePath", "bucket = ${fragment.cursor.getString(pathIndex).replace("/${fragment.cursor.getString(displayNameIndex)}", "")}")
                    val modifiedDate = fragment.cursor.getLong(dateAddedIndex).let { Date(it) }
                    // The name is the text after the last '/', for example "/sdcard/a/b.pdf" gives
                    // "b.pdf"; if there is no '/', lastIndexOf returns -1 and the whole path is
                    // kept.
                    fragment.fileList.add(FileItem(uri.substring(uri.lastIndexOf("/") + 1), uri, "${uri.length}", "Apps"))
                } }
            }
            // View updates must run on the main thread, while the query loop runs on whichever
            // dispatcher the caller chose.
            withContext(Dispatchers.Main) {
                fragment.getBinding().emptyView.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
                // showFiles runs only while the fragment is attached; the empty view and progress
                // bar are still updated through the binding either way.
                if (fragment.isAdded) fragment.showFiles()
                fragment.getBinding().progressBar.visibility = View.GONE
            }
        }
    }
    /**
     * Orders items by name using natural ordering, with null names placed first.
     */
    object ItemComparatorOne : Comparator<FileItem> {
        override fun compare(o1: FileItem, o2: FileItem): Int {
            return compareValues(o1.name, o2.name)
        }
    }
    object ItemComparatorTwo : Comparator<FileItem> {
        override fun compare(o1: FileItem, o2: FileItem): Int {
            return compareValues(o1.name, o2.name)
        }
    }
    class ScanUiUpdate(private val fragment: FileBrowserFragment) {
        fun update() {
            fragment.getBinding().emptyView.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
            if (fragment.isAdded) fragment.showFiles()
            fragment.getBinding().progressBar.visibility = View.GONE
        }
    }
    class TextScanTask(private val fragment: FileBrowserFragment) {
        suspend fun scan() {
            fragment.fileList.clear()
            val textMimes = arrayOf("text/plain")
            for (mime in textMimes) {
                val selection = "mime_type IN ('$mime')"
                // Unlike DocumentScanTask, a missing context fails here, because `!!` is applied
                // to a null query result; this cursor is also never closed.
                fragment.cursor = fragment.context?.contentResolver?.query(MediaStore.Files.getContentUri("external"), fragment.projection, selection, null, fragment.sortOrder)!!
                val pathIndex = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex = fragment.cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE).toLong()
                val displayNameIndex = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex = fragment.cursor.getColumnIndexOrThrow("mime_type")
                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(displayNameIndex) == null) continue
                    if (fragment.cursor.getString(sizeIndex.toInt()) == null) continue
                    val uri = fragment.cursor.getString(pathIndex)
                    Log.d("ImagePath", " = $uri")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(displayNameIndex)}")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                    Log.d("ImagePath", "bucket = ${fragment.cursor.getString(pathIndex).replace("/${fragment.cursor.getString(displayNameIndex)}", "")}")
                    val modifiedDate = fragment.cursor.getLong(dateAddedIndex).let { Date(it) }
                    fragment.fileList.add(FileItem(uri.substring(uri.lastIndexOf("/") + 1), uri, "${uri.length}", "Apps"))
                }
            }
            withContext(Dispatchers.Main) {
                fragment.getBinding().emptyView.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
                if (fragment.isAdded) fragment.showFiles()
                fragment.getBinding().progressBar.visibility = View.GONE
            }
        }
    }
}

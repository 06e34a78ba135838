/*
 * Lists .doc and .docx files found through MediaStore into the fragment's file list, then
 * refreshes the fragment's views. Invoking an instance runs load as a coroutine body. load clears
 * fragment.fileList and queries once per MIME type through the shared fragment.cursor, adding one
 * FileItem2 per row that has a title and a size. After both queries it switches to the main
 * dispatcher to show either the list or the promo layout.
 */
package app.contacts

import android.provider.MediaStore
import android.util.Log
import android.view.View
import app.utils.StorageUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem2
import java.util.Date

class WordDocumentLoader(
    private val fragment: FileBrowserFragment,
    completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** Runs [load] as the body of the coroutine the caller launches. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { load() }
        // Starts load in the caller's own continuation without a dispatcher hop, returning either
        // the suspended marker or load's result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun load() {

        // Cleared so results from an earlier load do not remain.
        fragment.fileList.clear()

        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        // Separate queries put every legacy Word row before every OpenXML row, each group in
        // fragment.sortOrder.
        for (mimetype in mimeTypes) {

            val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ('$mimetype')"

            // The !! throws NullPointerException if the fragment has no context or the query
            // returns null; each pass overwrites fragment.cursor.
            fragment.cursor = fragment.context?.contentResolver?.query(
                MediaStore.Files.getContentUri("external"),
                fragment.projection,
                selection,
                null,
                fragment.sortOrder
            )!!

            // use closes the cursor when the block ends, including when a column lookup throws
            // IllegalArgumentException.
            fragment.cursor.use {
            val dataColumn = fragment.cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            // This is the SIZE column's index, not a size; it is turned back to Int on each read.
            val size: Long = fragment.cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE).toLong()
            val nameColumn = fragment.cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
            val dateColumn = fragment.cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            val mime_type = fragment.cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)

            while (fragment.cursor.moveToNext()) {

                // Rows missing a title or a size are skipped, so they never reach the list.
                if (fragment.cursor.getString(nameColumn) == null || fragment.cursor.getString(size.toInt()) == null)
                    continue


                val filePaths = fragment.cursor.getString(dataColumn)
                Log.d("ImagePath", " = " + filePaths)

                Log.d("ImagePath", " = " + fragment.cursor.getString(nameColumn))
                Log.d("ImagePath", " = " + fragment.cursor.getString(mime_type))
                // Path with the trailing "/<title>" removed
                Log.d("ImagePath", "bucket = " + fragment.cursor.getString(dataColumn).replace("/" + fragment.cursor.getString(
                    nameColumn), ""))
                val dateAdded = fragment.cursor.getLong(dateColumn)
                val createdDate = Date(dateAdded)
                // The display name is the text after the last "/", e.g. "/sdcard/a/b.docx" gives
                // "b.docx"; the third field is the file's size text.
                fragment.fileList.add(FileItem2(filePaths.substring(filePaths.lastIndexOf("/") + 1), filePaths,StorageUtil.formatSize(fragment.cursor.getLong(size.toInt())),"Apps"))
            }
            }


        }

        // Views change only on the main thread; the promo shows when no document was found, and
        // the spinner is hidden in every case.
        withContext(Dispatchers.Main){
            fragment.binding.promoLayout.setVisibility(if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE)
            if (fragment.isAdded){
                fragment.showFiles()
            }
            fragment.binding.loadingSpinner.setVisibility(View.GONE)
        }
    }
}

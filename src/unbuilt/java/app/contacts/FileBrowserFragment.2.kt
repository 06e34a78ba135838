package app.contacts

import android.provider.MediaStore
import android.util.Log
import android.view.View
import model.FileItem2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileBrowserFragment {
    class ExcelFilesLoader(private val fragment: FileBrowserFragment) {
        suspend fun load() {
            // The list is cleared once before the loop, so rows from every MIME type in the array
            // accumulate into one list rather than replacing each other.
            fragment.fileList.clear()
            val mimeTypes = arrayOf(
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

            for (mimeType in mimeTypes) {
                // Each pass queries a single MIME type, so rows come back grouped by type, and
                // sortOrder applies only within each group, not across the whole list.
                val selection = "mime_type IN ('$mimeType')"
                // The result is force-unwrapped, so a detached fragment (null context) or a null
                // cursor from the resolver throws here. Each pass reassigns fragment.cursor
                // without closing the previous one.
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.projection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                Log.d("Excel", "getExcelData: ${fragment.cursor.count}")
                // These columns must be present in fragment.projection, or getColumnIndexOrThrow
                // throws before any row is read.
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                // Despite the name, this index points at the title column. The bucket log below
                // strips "/" + title from the path, which only changes the string when the file
                // name equals the title.
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                while (fragment.cursor.moveToNext()) {
                    // Rows with a null title or null size are skipped, but the path itself is not
                    // checked, so a null _data still reaches the force-unwrap below.
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )

                        // The Date built from date_added is discarded, so the added time never
                        // reaches the list item.
                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        // The name is the text after the last slash, for example
                        // "/sdcard/Docs/a.xlsx" gives "a.xlsx". The third argument is the path's
                        // character count (19 here), not the _size column, and every item gets
                        // folder "Apps".
                        fragment.fileList.add(
                            FileItem2(image!!.substringAfterLast("/"), image,
                                image.length.toString(), folder = "Apps")
                        )
                    }
                }
            }
            // The query work runs on whatever dispatcher called load(). Only the view updates are
            // switched to the main thread, which view access requires.
            withContext(Dispatchers.Main) {
                class ExcelUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        // The empty view reflects the list even when the fragment is no longer
                        // added, and binding is touched either way.
                        fragment.binding.emptyView.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        // showFiles() runs only while the fragment is attached, since the
                        // coroutine may finish after it has been removed.
                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        // The loading view is hidden last, after the list or the empty view has
                        // been set.
                        fragment.binding.loadingView.visibility = View.GONE
                    }
                }

                ExcelUiUpdate(fragment).update()
            }
        }
    }

    class PdfFilesLoader(private val fragment: FileBrowserFragment) {
        /**
         * This follows the same flow as the Excel loader, except that it uses documentProjection
         * instead of projection, so that projection must also contain the five columns read below.
         */
        suspend fun load() {
            fragment.fileList.clear()
            val mimeTypes = arrayOf("application/pdf")

            for (mimeType in mimeTypes) {
                val selection = "mime_type IN ('$mimeType')"
                // This is force-unwrapped like the Excel query, and a detached fragment throws
                // here.
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.documentProjection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )
                        // The date_added value is read, then dropped.
                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        fragment.fileList.add(FileItem2(image!!.substringAfterLast("/"), image,
                            image.length.toString(), folder = "Apps"))
                    }
                }
            }
            withContext(Dispatchers.Main) {
                class PdfUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        fragment.binding.emptyView.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        fragment.binding.loadingView.visibility = View.GONE
                    }
                }

                PdfUiUpdate(fragment).update()
            }
        }
    }

    class PowerPointFilesLoader(private val fragment: FileBrowserFragment) {
        /**
         * This follows the same flow as the Excel loader, with projection and the two presentation
         * MIME types, and the results from both are merged into one list.
         */
        suspend fun load() {
            fragment.fileList.clear()
            val mimeTypes = arrayOf(
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            )

            for (mimeType in mimeTypes) {
                val selection = "mime_type IN ('$mimeType')"
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.projection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )
                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        fragment.fileList.add(FileItem2(
                            image!!.substringAfterLast("/"), image,
                            image.length.toString(), folder = "Apps")
                    )
                    }
                }
            }
            withContext(Dispatchers.Main) {
                class PowerPointUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        fragment.binding.emptyView.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        fragment.binding.loadingView.visibility = View.GONE
                    }
                }

                PowerPointUiUpdate(fragment).update()
            }
        }
    }



    /**
     * This is the same view update as the loaders' local classes: it must run on the main thread
     * and expects fileList to be filled already.
     */
    class DocumentUiUpdate(private val fragment: FileBrowserFragment) {
        fun update() {
            fragment.binding.emptyView.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

            if (fragment.isAdded) {
                fragment.showFiles()
            }
            fragment.binding.loadingView.visibility = View.GONE
        }
    }



}

/*
 * Loads the mp4 videos from the activity's compressed-files folder into a grid and sets up tap and
 * long-press actions for each item. invokeSuspend clears activity.allFiles, marks the activity as
 * loading and scans the folder on the caller's dispatcher. It then switches to Main, where
 * AdapterUpdateCoroutine copies allFiles into displayFiles, toggles the empty view and installs a
 * new SelectFileAdapter. All state lives on the activity, so the scan must finish before the Main
 * step reads allFiles.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SelectFileAdapter
import app.files.FileCategory
import listeners.FileItemListener
import com.example.smartswitchfahadnew.activities.CompressorMenuActivity
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.models.FileItem
import androidx.appcompat.app.AppCompatDelegate

class CompressedFilesCoroutine(private val activity: CompressorMenuActivity) {

    suspend fun invokeSuspend() {
        activity.allFiles.clear()
        activity.isLoading = true
        try {
            // listFiles returns null when the folder is missing or can't be listed; the scan is
            // then skipped and the grid shows the empty view.
            val files = File(activity.compressedDir).listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        // Subfolders go to activity.scanDirectory; this loop itself checks only
                        // top-level files.
                        activity.scanDirectory(file)
                    } else {
                        val path = file.path
                        val filelength = file.length()
                        // This keeps the text after the first dot in the whole path, so only its
                        // end matters: "/data/com.app/clip.MP4" gives "app/clip.mp4", which ends
                        // with "mp4". A path with no dot keeps the whole path.
                        val substring =
                            path.substring(path.indexOf(".") + 1)
                                .lowercase()
                        if (substring.endsWith("mp4")) {
                            if (activity.isValidVideo(path)) {
                                activity.allFiles.add(FileItem(path, FileCategory.Video, false, filelength))
                            }
                        }
                    }
                }
            }
        } catch (unused: Exception) {
        }
        // Use withContext to handle the UI update on the Main dispatcher
        withContext(Dispatchers.Main) {
            // Any exception in the scan ends the loop but keeps the items already added, and this
            // Main step still runs and shows them.
            AdapterUpdateCoroutine(activity).invokeSuspend()
        }
    }


    class AdapterUpdateCoroutine(private val activity: CompressorMenuActivity) {

        fun invokeSuspend() {
            activity.isLoading = false

            // Update displayFiles
            activity.displayFiles.clear()
            // displayFiles is filled from allFiles at this moment, so the adapter reads these
            // elements and not any later changes to allFiles.
            activity.displayFiles.addAll(activity.allFiles)
            if (activity.displayFiles.isEmpty()) {
                activity.binding.emptyView.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
            } else {
                activity.binding.emptyView.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
            }

            val FileItemListener = CompressedItemListener(activity)
            // A new adapter with a three-column grid is built on every load instead of the old one
            // being updated.
            activity.adapter =
                SelectFileAdapter(activity.displayFiles, activity.applicationContext, FileItemListener)
            activity.binding.recyclerView.layoutManager = GridLayoutManager(activity.applicationContext, 3)
            activity.binding.recyclerView.adapter = activity.adapter
            activity.adapter?.notifyDataSetChanged()
        }

    /**
     * Forwards grid clicks to the activity; an item whose path is null gets no action.
     */
    class CompressedItemListener(private val activity: CompressorMenuActivity) :
        FileItemListener {
            override fun onItemClick(path: FileItem, i2: Int) {
                Toast.makeText(activity.applicationContext, "" + i2, Toast.LENGTH_SHORT).show()
                val t1 = path.path
                if (t1 != null) {
                    activity.handleItemAction(t1, i2)
                }
            }

            override fun onItemLongClick(i: FileItem?, i2: Int) {
                if (i != null) {
                    val t1 = i.path
                    if (t1 != null) {
                        val currentSelectedFile = t1
                        // A new dialog is built on each long press and captures this item's path;
                        // the delete listener also receives the position i2.
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // Value 1 is AppCompatDelegate.MODE_NIGHT_NO, and the call sets the night
                        // mode for the whole app, not just this dialog.
                        AppCompatDelegate.setDefaultNightMode(1)
                        dialog.setCancelable(false)
                        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.setContentView(R.layout.show_dialog)
                        dialog.window?.setLayout(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        )
                        // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable
                        // again, so after this line both back presses and outside taps dismiss it.
                        dialog.setCanceledOnTouchOutside(true)
                        val txtPlay = dialog.findViewById<TextView>(R.id.ivPlay)
                        val txtDelete = dialog.findViewById<TextView>(R.id.ivDelete)
                        val txtShare = dialog.findViewById<TextView>(R.id.ivShare)


                        txtPlay.setOnClickListener(
                            DialogClickListener2(dialog, activity, currentSelectedFile)
                        )
                        txtDelete.setOnClickListener(
                            ConfirmClickListener(dialog, currentSelectedFile, activity, i2)
                        )
                        txtShare.setOnClickListener(
                            ShareClickListener(dialog, activity, currentSelectedFile)
                        )
                        try {
                            dialog.show()
                        } catch (unused: Exception) {
                        }
                        try {
                            dialog.show()
                        } catch (unused: Exception) {
                        }
                    }
                }
            }
        }

    }
}

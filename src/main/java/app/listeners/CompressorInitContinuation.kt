/*
 * Rebuilds the compressor's file list from the top level of the activity's root folder, passing
 * subfolders to scanDirectory and files to addFile, then clears the loading state on the main
 * thread.
 */
package app.listeners

import com.example.smartswitchfahadnew.activities.CompressorMainActivity
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun initCompressorFiles (compressorMainActivity: CompressorMainActivity) {

    compressorMainActivity.fileList.clear()
    compressorMainActivity.currentText = ""
    compressorMainActivity.isLoading = true
    try {
        val files = File(compressorMainActivity.rootPath).listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    compressorMainActivity.scanDirectory(file)
                } else {
                    // The extension is whatever follows the last dot of the whole path: "/a/b.zip"
                    // gives "zip", and a path without a dot gives the full path, since lastIndexOf
                    // returns -1.
                    compressorMainActivity.addFile(
                        file.path,
                        file.path.substring(file.path.lastIndexOf(".") + 1),
                        file.length()
                    )
                }
            }
        }
    } catch (unused: Exception) {
    }
    withContext(Dispatchers.Main) {
        compressorMainActivity.isLoading = false
        compressorMainActivity.getBinding().loadingView.hide()
    }
}

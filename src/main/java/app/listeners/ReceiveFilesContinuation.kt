/*
 * Receives a batch of files over a pooled socket and saves them in one folder on external storage,
 * then shows the done screen with the saved names. The count, then each file's name, length and
 * bytes, are read in turn from a single object stream. Each file's path is checked to stay inside
 * the folder and is written through a part file. Progress is then posted to the UI thread and the
 * name is added to FileUtils.tempPaths. A failure on one file is logged and the loop goes on to
 * the next, while a failure of the whole stream shows a snackbar.
 */
package app.listeners

import android.os.Environment
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HistoryAdapter
import app.files.FileUtils
import sockets.SocketProvider
import com.example.smartswitchfahadnew.activities.FileReceivingActivity
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receiveFiles(activity : FileReceivingActivity) {
    // With no socket in the pool, the function returns before reading anything or changing any
    // view.
    activity.socket = SocketProvider.socketPool.acquire()
    if (activity.socket == null) {
        return
    }
    val socket: Socket = activity.socket!!

    try {
        val objectInputStream = object : ObjectInputStream(socket.getInputStream()) {
            // Any object read through this stream may resolve only to a byte array class; any
            // other class descriptor throws InvalidClassException before an instance is built.
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                if (desc.name != ByteArray::class.java.name) {
                    throw InvalidClassException(desc.name, "Unexpected class in file stream")
                }
                return super.resolveClass(desc)
            }
        }

        // The stream holds the file count, then a name, a Long length and the bytes for each file
        val numberOfFiles = DataInputStream(objectInputStream).readInt()

        // A count of zero or less skips the loop and goes straight to the done screen with
        // whatever tempPaths already holds.
        for (i in 0 until numberOfFiles) {
            try {

                val fileName = objectInputStream.readUTF()
                val fileSize = objectInputStream.readLong()
                var fileLocation = ""
                if (activity.appName == "SmartSwitch") {
                    fileLocation =
                        Environment.getExternalStorageDirectory().path + "/SmartSwitchSplendid/"
                    Log.e("TESTTAG", "FILE NAME " + fileLocation)
                } else {
                    fileLocation = Environment.getExternalStorageDirectory().path + "/SmartSwitchSplendid/"
                    Log.e("TESTTAG", "FILE NAME11 " + fileLocation)
                }

                Log.e(activity.tag, "run 3: $fileLocation")

                if (!File(fileLocation).exists()) {
                    File(fileLocation).mkdirs()
                }

                val file: File
                if (activity.appName == "SmartSwitch") {
                    file = File(fileLocation + "/" + activity.resolveFileName(fileName))
                    FileUtils.instance.showSnackbar(
                        activity.getBinding().root,
                        "path:" + file.path
                    )
                } else {
                    file = File(fileLocation + "/" + activity.resolveFileName(fileName))
                    FileUtils.instance.showSnackbar(
                        activity.getBinding().root,
                        "path:" + file.path
                    )
                }

                val baseDir = File(fileLocation).canonicalFile
                // The trailing separator stops a sibling folder that merely shares the prefix from
                // passing. For example, with the base "/storage/0/SmartSwitchSplendid", the name
                // "../x" resolves to "/storage/0/x" and is rejected.
                if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) {
                    // Its bytes are still read, so the next file starts where it should.
                    copyBytes(objectInputStream, null, fileSize)
                    throw IOException("File name outside the target folder: $fileName")
                }

                // Written only after the path check passes, so rejected names never create a file,
                // and into a part file first, so a sender gone mid-file leaves the folder as it was.
                val part = File(file.path + ".part")
                // On a write failure the part file is removed and the error goes to the per-file
                // catch, so only this file is skipped.
                try {
                    FileOutputStream(part).use { copyBytes(objectInputStream, it, fileSize) }
                } catch (e: IOException) {
                    part.delete()
                    throw e
                }
                // The part file takes the final name only after all fileSize bytes have been
                // copied into it.
                part.renameTo(file)

                Log.e(activity.tag, "run 4: Completed" + file.path)

                // The index and total are handed to ProgressUpdater, which runs on the UI thread
                // because it is posted with runOnUiThread.
                activity.runOnUiThread(ProgressUpdater(activity, i, numberOfFiles))


                var s = ""
                if (activity.appName == "SmartSwitch") {
                    s = activity.resolveFileName(fileName)
                } else {
                    s = activity.resolveFileName(fileName)
                    Log.e(activity.tag, "ReceivFiles s:: $s")
                }

                // The resolved file name is recorded, not the full path. The done screen lists
                // these names.
                FileUtils.tempPaths.add(s)


            } catch (e: Exception) {
                Log.e(activity.tag, "Exception Robin: $e")
            }
        }

        // View changes must run on the main thread, so the coroutine switches there for the final
        // screen update.
        withContext(Dispatchers.Main) {
            activity.getBinding().receivingView.visibility = View.GONE
            activity.getBinding().doneView.visibility = View.VISIBLE
            activity.getBinding().waitingView.visibility = View.GONE
            activity.getBinding().loadingView.visibility = View.GONE
            activity.getBinding().progressBar.progress = 100

            val paths: ArrayList<String> = FileUtils.tempPaths
            // With an empty list no adapter is attached, so the done view shows with an empty
            // list.
            if (paths.isNotEmpty()) {
                activity.savedFilesAdapter =
                    HistoryAdapter(
                        paths,
                        activity.applicationContext,
                        PermissionResultListener.instance
                    )
                activity.rvShowSendingFiles.layoutManager =
                    LinearLayoutManager(activity.applicationContext)
                activity.rvShowSendingFiles.adapter = activity.savedFilesAdapter
            }
        }
    } catch (e: Exception) {
        Log.e(activity.tag, "Exception Robin 2: $e")
        // A screen closed by the user has cancelled this job, so it shows nothing.
        withContext(Dispatchers.Main) {
            FileUtils.instance.showSnackbar(activity.getBinding().root, "Receiving failed: the other phone disconnected")
        }
    }

}

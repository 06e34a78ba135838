package app.listeners

import android.util.Log
import app.files.ContactExporter
import app.files.FileUtils
import com.example.smartswitchfahadnew.activities.WifiScanActivity
import history.HistoryRecord
import io.paperdb.Paper
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.net.SocketException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sockets.SocketProvider

/**
 * Sends every pending path over one pooled socket, with contact entries first turned into a single
 * VCF file appended to the list.
 */
class SendFilesCoroutine(private val activity : WifiScanActivity) {
    suspend fun invokeSuspend() {
        activity.runOnUiThread(SendStartRunnable(activity, 2))
        try {
            exportPendingContacts()
            // A file that can't be read is dropped before the count goes out, so the receiver waits
            // for no file that never comes.
            FileUtils.pendingPaths.retainAll { File(it).canRead() }

            // Throws if the pool returns null; the outer catch then logs it and nothing is sent.
            val socket = SocketProvider.socketPool.acquire()!!
            activity.socket = socket
            val outputStream = activity.socket!!.getOutputStream()
            val objectOutputStream = ObjectOutputStream(outputStream)
            val dataOutputStream = DataOutputStream(objectOutputStream)
            // The receiver gets the file count first, then for each file its path via writeUTF,
            // its length as a Long and its bytes.
            dataOutputStream.writeInt(FileUtils.pendingPaths.size)
            Log.e(activity.tag, "run: Sending : " + FileUtils.pendingPaths.size)
            for (i in FileUtils.pendingPaths.indices) {
                try {
                    Log.e(activity.tag, "run: Sending1 : $i")
                    val obj : File = File(FileUtils.pendingPaths[i])
                    Log.e("TESTTAG", "run: Sending2 : " + obj.path)
                    Log.e("TESTTAG", "run: Sending3 : " + obj.length())
                    // The bytes stream through a buffer, so no file is held in memory whole and
                    // a file over 2 GB keeps its Long length.
                    val size = obj.length()
                    BufferedInputStream(FileInputStream(obj)).use { bufferedInputStream ->
                        objectOutputStream.writeUTF(FileUtils.pendingPaths[i])
                        objectOutputStream.writeLong(size)
                        copyBytes(bufferedInputStream, objectOutputStream, size)
                    }
                    objectOutputStream.flush()
                    // Resetting after each file keeps the stream's handle table empty.
                    objectOutputStream.reset()
                    withContext(Dispatchers.Main) {
                        val path = FileUtils.pendingPaths[i]
                        val item = HistoryRecord(path)
                        val book = Paper.book("data_history_send")
                        book.write(System.currentTimeMillis().toString(), item)
                    }
                    val transferProgress = Ref.DoubleRef()
                    // Progress is the share of files finished, e.g. the 2nd of 4 files gives 100 *
                    // 2 / 4 = 50.0.
                    transferProgress.element = 100 * (i + 1).toDouble() / FileUtils.pendingPaths.size
                    activity.runOnUiThread(ProgressUpdater2(activity, i, transferProgress))
                } catch (ignored: OutOfMemoryError) { } catch (e2: Exception) {
                    if (e2.message == "Broken pipe") {
                        activity.runOnUiThread(SendCompleteRunnable(activity, 1))
                    }
                    Log.e(activity.tag, "run Exception: " + e2.message)
                    // The other phone is gone: stop here instead of reporting the send as done.
                    if (e2 is SocketException) throw e2
                } finally {
                    // Flushes even after a failed file, unless the socket is already closed.
                    activity.socket.run {
                        if (isClosed) return@run
                        try {
                            objectOutputStream.flush()
                            objectOutputStream.reset()
                        } catch (ignored: SocketException) { }
                    }
                }
            }
            activity.runOnUiThread(SendDoneRunnable(activity, 3))
        } catch (e : Exception) {
            Log.e(activity.tag, "Exception: $e")
            activity.runOnUiThread {
                activity.binding.priceText.visibility = android.view.View.VISIBLE
                FileUtils.instance.showSnackbar(activity.binding.root, "Sending failed: the other phone disconnected")
            }
        }

    }
}

/** Copies exactly [count] bytes from [input] to [output], or skips them when [output] is null. */
fun copyBytes(input: InputStream, output: OutputStream?, count: Long) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var left = count
    while (left > 0) {
        val read = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
        if (read < 0) throw EOFException()
        output?.write(buffer, 0, read)
        left -= read
    }
}

/**
 * Replaces the pending contact entries ("*name-number") with one VCF file of those contacts,
 * added after the other pending paths.
 */
fun exportPendingContacts() {
    val pendingPaths = FileUtils.pendingPaths
    val vcfPaths = ArrayList<String>()
    val nonVcfPaths = ArrayList<String>()
    // Entries starting with "*" describe contacts rather than files
    pendingPaths.forEach {
        if (it.startsWith("*")) {
            vcfPaths.add(it)
        } else {
            nonVcfPaths.add(it)
        }
    }
    // Pending paths are replaced by the non-contact entries, so the VCF path added below
    // is the only contact-derived entry sent.
    FileUtils.pendingPaths = nonVcfPaths
    val contactsToExport = vcfPaths.map {
        val check = it.removePrefix("*")
        // The number holds no "-" (it is cleaned before the key is built), so the last "-"
        // separates it from the name, which may hold "-" itself.
        if (check.contains("-")) {
            ContactInfo(check.substringBeforeLast("-"), check.substringAfterLast("-"))
        } else {
            null
        }
    }.filterNotNull()

    // Proceed with VCF file generation only if there are selected contacts
    if (contactsToExport.isNotEmpty()) {
        val vcfFile = ContactExporter.writeVcfFile(contactsToExport)
        if (vcfFile != null) {
            FileUtils.pendingPaths.add(vcfFile.absolutePath)
        }
    } else {
        Log.d("ContactSelection", "No contacts were selected")
    }
}

/*
 * Starts a local-only Wi-Fi hotspot and, once a receiver connects, streams the pending files to it
 * from a background coroutine. The steps run in order: onCreate shows a non-cancelable "starting"
 * dialog and calls startHotspot, and LocalHotspotCallback later calls onHotspotStarted. That swaps
 * the dialog for the QR dialog and starts a ServerThread, whose ReceiverConnectedListener takes a
 * socket from SocketProvider.socketPool, builds the progress dialog through ScreenInitRunnable and
 * launches sendFiles on Dispatchers.IO. sendFiles reports to the main thread through
 * ProgressUpdateRunnable and SendCompleteRunnable, and onDestroy cancels a running send and closes
 * its socket. The file list is the shared FileUtils.pendingPaths, which sendFiles trims in place.
 */
package com.example.smartswitchfahadnew.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SendingAdapter
import app.files.FileUtils
import app.listeners.ChoiceClickListener
import app.listeners.copyBytes
import app.listeners.exportPendingContacts
import app.listeners.LocalHotspotCallback
import app.listeners.MultiClickListener
import app.listeners.ProgressUpdateRunnable
import app.listeners.ScreenInitRunnable
import app.listeners.SendCompleteRunnable
import app.models.HotspotInfo
import app.transfer.ServerThread
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityHotSpotOldOrSenderBinding
import connection.ConnectionListener
import history.HistoryRecord
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sockets.SocketProvider
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.ObjectOutputStream
import java.net.Socket
import kotlin.jvm.internal.Ref

/**
 * Sending side of the hotspot transfer: starts a local-only hotspot, shows its name and password
 * as a JSON QR code, waits for the receiver on a server socket and then sends the selected files
 * (FileUtils.pendingPaths) in the same stream format as the Wi-Fi Direct send.
 */
class HotSpotOldOrSenderActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val INITIAL_FLAG = 0
        /**
         * Width and height in pixels asked of QRCodeWriter; qrCode then turns each cell of the
         * returned matrix into one pixel.
         */
        private const val QR_SIZE = 512
    }

    val tag: String = "HotSpotOldOrSender"
    /**
     * Defaults kept when the launching intent lacks the matching extra; onCreate overwrites them
     * from the extras.
     */
    var sendingType = "SmartSwitch"
    var methodType = "HotSpot"
    var userType = "Sender"

    lateinit var binding: ActivityHotSpotOldOrSenderBinding
    /**
     * Assigned by ReceiverConnectedListener.onSuccess just before sendingJob, so sendFiles,
     * launched after it, and onDestroy, which first checks sendingJob, only read it once it is
     * set.
     */
    lateinit var socket: Socket
    /**
     * Set only once a receiver connects, which is why onDestroy checks isInitialized before
     * touching it.
     */
    lateinit var sendingJob: Job

    /** "Starting the hotspot" dialog, shown until the hotspot is up. */
    lateinit var spotsDialog: Dialog

    /** The QR code dialog, shown until the receiver connects. */
    lateinit var connectionDialog: Dialog

    // The progress dialog and its views, set by ScreenInitRunnable mode 0.
    lateinit var progressDialog: Dialog
    lateinit var tvDialogTitle: TextView
    lateinit var tvDialogFilesNumber: TextView
    lateinit var tvDialogFilesPercent: TextView
    lateinit var tvNumberOfFiles2: TextView
    lateinit var rvShowSendingFiles: RecyclerView
    lateinit var btnCancelOrCompleted: Button
    lateinit var circularProgress: ProgressBar
    lateinit var savedFilesAdapter: SendingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotSpotOldOrSenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getString(key, default) keeps the current value when the key is missing, so an intent
        // carrying only userType keeps "SmartSwitch" and "HotSpot".
        intent.extras?.let {
            sendingType = it.getString("sendingType", sendingType)
            methodType = it.getString("methodType", methodType)
            userType = it.getString("userType", userType)
        }
        binding.ivBack.setOnClickListener(ChoiceClickListener(this, 1))

        spotsDialog = Dialog(this)
        spotsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps can't close it; it stays until onHotspotStarted dismisses
        // it or its Cancel button's listener acts.
        spotsDialog.setCancelable(false)
        spotsDialog.setContentView(R.layout.dialog_starting_hotspot)
        spotsDialog.findViewById<Button>(R.id.btnCancel).setOnClickListener(MultiClickListener(this, 1))
        spotsDialog.show()
        startHotspot()
    }

    /**
     * The lint permission warning is silenced; an exception thrown by startLocalOnlyHotspot is
     * caught below, logged and shown as a toast instead of ending the screen.
     */
    @SuppressLint("MissingPermission")
    private fun startHotspot() {
        // A reservation still held from an earlier screen keeps the old hotspot up; it is closed
        // first, as starting a second one fails.
        FileUtils.hotspotReservation?.close()
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            // The result arrives later through LocalHotspotCallback; the main-looper Handler makes
            // that callback run on the UI thread, where onHotspotStarted can touch dialogs and
            // views.
            wifiManager.startLocalOnlyHotspot(LocalHotspotCallback(this), Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            Log.e(tag, "startLocalOnlyHotspot: $e")
            Toast.makeText(this, "Could not start the hotspot", Toast.LENGTH_SHORT).show()
        }
    }

    /** Called by LocalHotspotCallback with the hotspot's name and password. */
    fun onHotspotStarted(info: HotspotInfo) {
        if (spotsDialog.isShowing) spotsDialog.dismiss()
        binding.tvHotspotStatus.text = "Hotspot ready: " + info.ssid

        // Unlike the starting dialog this one can be cancelled, and nothing here ties closing it
        // to the ServerThread started below.
        connectionDialog = Dialog(this)
        connectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        connectionDialog.setCancelable(true)
        connectionDialog.setContentView(R.layout.dialog_hotspot_qr)
        // The QR text is the Gson JSON of the whole HotspotInfo, from which the receiver takes the
        // hotspot name and password.
        connectionDialog.findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(qrCode(Gson().toJson(info)))
        connectionDialog.findViewById<TextView>(R.id.tvHotspotName).text = "Name: " + info.ssid
        connectionDialog.findViewById<TextView>(R.id.tvHotspotPassword).text = "Password: " + info.password
        // The hotspot callback can come after the screen has begun finishing; showing a dialog on
        // a finished or destroyed activity throws, so it is skipped then.
        if (!isFinishing && !isDestroyed) {
            connectionDialog.show()
            connectionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            connectionDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Started whether or not the dialog was shown; the listener's onSuccess or onFailure
        // reports how the wait ended.
        ServerThread(ReceiverConnectedListener(this)).start()
    }

    private fun qrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Row-major fill: cell (x, y) lands at y * width + x, e.g. x = 3, y = 2 in a
                // 512-wide matrix is index 1027, the order createBitmap reads rows in.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** The receiver has connected: the QR code goes away and the files are sent. */
    private class ReceiverConnectedListener(private val activity: HotSpotOldOrSenderActivity) : ConnectionListener {
        override fun onSuccess() {
            // With no socket in the pool it returns quietly: the QR dialog stays up and no send
            // starts.
            val socket = SocketProvider.socketPool.acquire() ?: return
            activity.socket = socket
            if (activity.connectionDialog.isShowing) activity.connectionDialog.dismiss()
            // Run directly rather than posted, so progressDialog and its views exist before
            // sendFiles starts and before its catch block reads progressDialog.
            ScreenInitRunnable(activity, 0).run()
            // The scope isn't bound to the activity's lifecycle, so onDestroy has to cancel this
            // job itself.
            activity.sendingJob = CoroutineScope(Dispatchers.IO).launch { activity.sendFiles() }
        }

        override fun onFailure() {
            Toast.makeText(activity, "The receiver did not connect", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the file count, then for each file its path (writeUTF), its length (a Long) and its
     * bytes; contacts ("*name-number" entries) go first into one VCF file, and files that can't be
     * read are dropped before the count.
     */
    suspend fun sendFiles() {
        try {
            // Runs before the filter and the count, so contacts merged into one VCF count as that
            // one file: two contacts and two photos go out as "3 Sent".
            exportPendingContacts()
            // Drops unreadable paths from the shared list in place, so the count written next
            // matches the loop; an empty list sends a count of 0 and goes straight to completion.
            FileUtils.pendingPaths.retainAll { File(it).canRead() }

            // ObjectOutputStream writes its stream header on construction, which the receiver's
            // ObjectInputStream must read before anything else.
            val objectOutputStream = ObjectOutputStream(socket.getOutputStream())
            // The count goes through the object stream as block data, so the receiver reads it
            // from the same stream as the paths that follow.
            DataOutputStream(objectOutputStream).writeInt(FileUtils.pendingPaths.size)
            for (i in FileUtils.pendingPaths.indices) {
                val path = FileUtils.pendingPaths[i]
                val file = File(path)
                // Read once, so the length written and the byte count given to copyBytes are the
                // same value.
                val size = file.length()
                BufferedInputStream(FileInputStream(file)).use { input ->
                    objectOutputStream.writeUTF(path)
                    objectOutputStream.writeLong(size)
                    copyBytes(input, objectOutputStream, size)
                }
                // flush pushes this file to the socket before its history record and progress
                // update; reset writes a reset marker and drops the stream's table of written
                // objects.
                objectOutputStream.flush()
                objectOutputStream.reset()
                withContext(Dispatchers.Main) {
                    Paper.book("data_history_send").write(System.currentTimeMillis().toString(), HistoryRecord(path))
                }
                val progress = Ref.DoubleRef()
                // Percent done after this file: with 3 files, i = 0 gives 33.33… and i = 2 gives
                // 100.0, so the last update is exactly 100.
                progress.element = 100 * (i + 1).toDouble() / FileUtils.pendingPaths.size
                runOnUiThread(ProgressUpdateRunnable(this, i, progress))
            }
            runOnUiThread(SendCompleteRunnable(this, 0))
        } catch (e: Exception) {
            Log.e(tag, "sendFiles: $e")
            runOnUiThread {
                if (isFinishing || isDestroyed) return@runOnUiThread
                if (progressDialog.isShowing) progressDialog.dismiss()
                Toast.makeText(this, "Sending failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Coroutine cancellation is cooperative and doesn't stop a blocking socket write, so the
        // socket is closed too, making that write throw and sendFiles end.
        if (::sendingJob.isInitialized && sendingJob.isActive) {
            sendingJob.cancel()
            try {
                socket.close()
            } catch (_: Exception) {
            }
        }
        super.onDestroy()
    }
}

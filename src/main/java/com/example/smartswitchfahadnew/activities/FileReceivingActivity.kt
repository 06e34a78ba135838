package com.example.smartswitchfahadnew.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import app.listeners.ActionClickListener
import app.listeners.MainClickListener
import app.listeners.MenuClickListener
import app.listeners.NavClickListener
import app.listeners.NavigationClickListener
import app.listeners.receiveFiles
import com.example.smartswitchfahadnew.adsManager.AdManager
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityFileReceivingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.net.Socket

/**
 * Receiving side of a transfer (Wi-Fi Direct or hotspot): once the socket is open, receiveFiles
 * reads the files the sender writes and saves them under SmartSwitchSplendid/ on external storage,
 * showing the progress and, at the end, the list of received files. Done goes back to the main
 * menu.
 */
class FileReceivingActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val INITIAL_FLAG = 0
    }

    /** Returns to the main menu once the ad shown by the Done button is over. */
    class FinishCallback(private val activity: FileReceivingActivity) : AdManager.AdActionCallback {
        override fun onComplete() {
            activity.startActivity(
                Intent(activity.applicationContext, MainMenuActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("user", "fromEnd")
            )
            activity.finish()
        }
    }

    @JvmField val tag: String = "FileReceivingActivity"
    var sendingType = "SmartSwitch"
    var methodType = "WifiString"
    var userType = "Receiver"

    /** The transfer the files come from; receiveFiles keeps both kinds in the same folder. */
    var appName = "SmartSwitch"

    @JvmField var socket: Socket? = null
    private lateinit var binding: ActivityFileReceivingBinding
    lateinit var receivingJob: Job
    lateinit var dialog: Dialog
    lateinit var rvShowSendingFiles: RecyclerView
    var savedFilesAdapter: HistoryAdapter? = null

    val job: Job
        get() = receivingJob

    fun getBinding(): ActivityFileReceivingBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileReceivingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any extra that is missing keeps the default set above.
        intent.extras?.let {
            sendingType = it.getString("sendingType", sendingType)
            methodType = it.getString("methodType", methodType)
            userType = it.getString("userType", userType)
        }
        // appName always takes the value of sendingType.
        appName = sendingType
        rvShowSendingFiles = binding.rvShowSendingFiles

        binding.actionButton.setOnClickListener(MainClickListener(this, 1))
        binding.btnClose.setOnClickListener(NavigationClickListener(this, 1))
        binding.btnDone.setOnClickListener(NavClickListener(this, 0))
        binding.btnStoragePermission.setOnClickListener(ActionClickListener(this, 0))
        // The permission button appears only when access is missing; onResume hides it again once
        // access has been granted.
        if (!hasStorageAccess()) {
            binding.btnStoragePermission.visibility = View.VISIBLE
        }

        // Receiving starts whether or not storage access is granted. This scope is not tied to the
        // activity, which is why onDestroy cancels the job.
        receivingJob = CoroutineScope(Dispatchers.IO).launch { receiveFiles(this@FileReceivingActivity) }
    }

    override fun onResume() {
        super.onResume()
        if (hasStorageAccess()) {
            binding.btnStoragePermission.visibility = View.GONE
        }
    }

    private fun hasStorageAccess(): Boolean {
        // On API 30 and up, only all-files access counts; below that, WRITE_EXTERNAL_STORAGE is
        // checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The app-ops lookup behind this call can fail when the package is unknown to it.
            try {
                Environment.isExternalStorageManager()
            } catch (_: Exception) {
                false
            }
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Only the file's own name is kept from the sender's path. */
    fun resolveFileName(name: String): String = File(name).name

    /** Closes the transfer socket, which also ends a read that is still waiting. */
    fun closeConnections() {
        try {
            // Errors while closing are ignored, so a socket that is already closed is harmless
            // here.
            socket?.close()
        } catch (_: Exception) {
        }
    }

    /** While files are coming in, Back asks before stopping the transfer. */
    override fun onBackPressed() {
        // Once the done view is visible, Back leaves without asking.
        if (binding.doneView.visibility == View.VISIBLE) {
            super.onBackPressed()
            return
        }
        // A new dialog is built on every press; the dialog field holds the latest one.
        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.critical_dialog)
        dialog.findViewById<TextView>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btnYes).setOnClickListener(MenuClickListener(this, 1))
        dialog.show()
        // The background and size are set after show(), once the dialog's window is set up.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDestroy() {
        // Cancelling alone does not end a blocking socket read, so the socket is closed as well.
        // This happens only while the job is still running, and the isInitialized check guards the
        // lateinit field.
        if (::receivingJob.isInitialized && receivingJob.isActive) {
            receivingJob.cancel()
            closeConnections()
        }
        super.onDestroy()
    }
}

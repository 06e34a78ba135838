/*
 * Runs the Wi-Fi Direct scanning screen. onCreate reads the sender or receiver role from the
 * launching intent, shows or skips a native ad based on a stored premium flag, checks for a Wi-Fi
 * connection, then builds the P2P manager, channel, listeners and a WifiDirectReceiver before
 * starting peer discovery. The receiver is registered in onResume and unregistered in onPause, so
 * P2P broadcasts reach it only while the screen is in the foreground. Helper listener classes are
 * handed this activity, and the @JvmField fields expose its state to them as public fields without
 * accessors. Sending runs on an IO coroutine whose Job is kept in sendingJob.
 */
package com.example.smartswitchfahadnew.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R

import app.binding.SearchScreenBinding

import app.files.AnalyticsTracker
import app.files.FileUtils
import app.files.PrefKeys

import app.listeners.ActionClickListener2
import app.listeners.ZipClickListener
import app.listeners.CrashReportObserver
import app.listeners.DialogClickListener
import app.listeners.DialogDismissListener
import app.listeners.MainClickListener
import app.listeners.NavClickListener
import app.listeners.PermissionRequester
import app.listeners.ScreenInitRunnable
import app.listeners.SendFilesCoroutine
import app.listeners.MultiRunnable
import app.listeners.WifiChannelListener
import app.listeners.WifiConnectionInfoListener
import app.listeners.WifiGroupInfoListener
import app.listeners.WifiPeerListener

import app.adapter.DeviceListAdapter
import app.adapter.SendingAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import models.PeerDevice
import receiver.WifiDirectReceiver

import java.net.Socket

import com.example.smartswitchfahadnew.adsManager.AdManager

class WifiScanActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Checks FileUtils.pendingPaths rather than this activity's own lists. When it is empty,
         * only a snackbar appears. Otherwise SendFilesCoroutine(activity).invokeSuspend() runs on
         * Dispatchers.IO, and the Job is stored in sendingJob, which stays uninitialized until
         * this branch runs once.
         */
        @JvmStatic fun startTransferIfFilesSelected(activity: WifiScanActivity) {

            Log.e("TESTTAG","SIZE "+ FileUtils.pendingPaths.size)

            if (FileUtils.pendingPaths.size <= 0) {
                FileUtils.instance.showSnackbar(activity.binding.root, "No FIle Selected")
            } else {
                activity.sendingJob = CoroutineScope(Dispatchers.IO).launch(
                    block = { SendFilesCoroutine(activity).invokeSuspend() }
                )
                activity.sendingJob.start()
            }
        }
    }

    @JvmField val tag: String = "WifiScanActivity"
    @JvmField var sendingType = "SmartSwitch"
    @JvmField var methodType = "WifiString"
    @JvmField var userType = "Receiver"

    /**
     * Replaced in onCreate with a filter for the four P2P actions; onResume registers
     * broadCastReceiver with whatever filter is held here.
     */
    private var intentFilter = IntentFilter()
    @JvmField val peers = ArrayList<WifiP2pDevice>()
    /**
     * Handed to DeviceListAdapter when it is created in onCreate; its element type is PeerDevice
     * despite the name.
     */
    @JvmField val selectedFiles = ArrayList<PeerDevice>()


    /**
     * Read by onBackPressed: when true, a back press hides searchPanel and clears the flag before
     * the normal back handling runs.
     */
    @JvmField var isOverlayShown: Boolean = false

    lateinit var binding: SearchScreenBinding
    lateinit var criticalDialog: Dialog

    @JvmField var channel: WifiP2pManager.Channel? = null
    /**
     * Declared but never assigned or read in this class.
     */
    private var clientHandler: SendingAdapter? = null
    @JvmField var wifiP2pManager: WifiP2pManager? = null
    @JvmField var wifiP2pConfig: WifiP2pConfig? = null
    lateinit var socket: Socket
    lateinit var sendingJob: Job
    private var peerListListener: WifiP2pManager.PeerListListener? = null
    @JvmField var deviceAdapter: DeviceListAdapter? = null
    private lateinit var broadCastReceiver: WifiDirectReceiver
    private var connectionInfoListener: WifiP2pManager.ConnectionInfoListener? = null


    /**
     * Builds a new Dialog on every call and reassigns criticalDialog, so only the latest instance
     * is reachable. The translucent no-title theme plus MATCH_PARENT in both directions makes it
     * cover the whole screen, with a white background set after show(). The button handlers
     * receive this activity with the arguments 2 and 5.
     */
    fun showCriticalDialog() {
        criticalDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        criticalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        criticalDialog.setCancelable(true)
        criticalDialog.setContentView(R.layout.critical_dialog)

        val btnNo = criticalDialog.findViewById<TextView>(R.id.btnNo)
        val btnYes = criticalDialog.findViewById<TextView>(R.id.btnYes)

        btnNo.setOnClickListener(ZipClickListener(this, 2))
        btnYes.setOnClickListener(MainClickListener(this, 5))

        criticalDialog.show()
        // The window is only sized after show(), so the layout call applies to the dialog as
        // displayed.
        val window = criticalDialog.window!!
        criticalDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val analytics = AnalyticsTracker(this)
        analytics.logEvent(PrefKeys.eventKey, "true")

        AppCompatDelegate.setDefaultNightMode(1)
        val prefs = getSharedPreferences("my_prefs", MODE_PRIVATE)
        // A missing key counts as not premium, so the ad path is the default.
        val isPremium = prefs.getBoolean("is_premium", false)

        if (isPremium) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hideShimmer()
            binding.shimmerLayout.visibility = View.GONE
        } else {
            // Both callbacks stop and hide the shimmer but leave it visible. Only the background
            // differs: a rounded gray drawable when the ad loads, or the plain background colour
            // on failure.
            AdManager.loader.showNativeAd(
                binding.nativeAd,
                this,
                object : AdManager.AdCallback {
                    override fun onAdLoaded() {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.hideShimmer()

                        binding.shimmerLayout.setBackgroundResource(
                            R.drawable.rounded_with_gray_light
                        )
                    }

                    override fun onAdFailed() {

                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.hideShimmer()

                        binding.shimmerLayout.setBackgroundResource(
                            R.color.backgroundColorNew
                        )
                    }
                },
                AdManager.AdSize.MEDIUM
            )
        }

        // The launching intent must carry extras, or the !! throws here before any Wi-Fi setup. A
        // missing key falls back to the field's current value, so "Receiver" is the default role.
        sendingType = intent.extras!!.getString("sendingType", sendingType)!!
        Log.e(tag, "getDataFromIntent: $sendingType")
        methodType = intent.extras!!.getString("methodType", methodType)!!
        userType = intent.extras!!.getString("userType", userType)!!
        Log.e(tag, "usertype: $userType")
        Log.e(tag, "methodType: $methodType")

        // Any other userType value leaves statusText as the layout set it.
        if (userType == "Sender") {

            Log.e(tag, "usertype in text: $userType")

            binding.statusText.text = " Sender"
        } else if (userType == "Receiver") {

            Log.e(tag, "usertype in text: $userType")

            binding.statusText.text = " Receiver"
        }


        // Any exception in this block skips everything after it, including the creation of
        // broadCastReceiver. The later onResume access to the uninitialized lateinit then throws
        // inside its own catch, and no receiver is registered.
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val nw = cm.activeNetwork
            val actNw = cm.getNetworkCapabilities(nw)

            if (actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                // Connected to Wi-Fi
                val wifiManager =
                    applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // On recent Android versions WifiManager reports the SSID in quotes, or as an
                // unknown-SSID placeholder when location access is missing, and that text is shown
                // as-is.
                val ssid = wifiManager.connectionInfo.ssid

                binding.tvWifiName.text = "WiFi Name $ssid"
            } else {
                // Not connected to Wi-Fi
                showConnectDialog()
            }

            deviceAdapter =
                DeviceListAdapter(selectedFiles, PermissionRequester(this))
            binding.resultsList.layoutManager = LinearLayoutManager(applicationContext)
            binding.resultsList.adapter = deviceAdapter

            peerListListener = WifiPeerListener(this)
            connectionInfoListener = WifiConnectionInfoListener(this)

            wifiP2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
            // The channel is bound to the main looper, so P2P callbacks made through it, including
            // discoverPeers results, arrive on the UI thread.
            channel = wifiP2pManager!!.initialize(
                applicationContext,
                this.mainLooper,
                WifiChannelListener(this)
            )

            val manager = getSystemService(LOCATION_SERVICE) as LocationManager

            try {
                if (wifiP2pManager != null && channel != null) {
                    // Group info is requested only when fine location is already granted.
                    // Otherwise the step is skipped silently and no permission is requested here.
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            wifiP2pManager?.requestGroupInfo(
                                channel,
                                WifiGroupInfoListener(this)
                            )
                        } catch (_: Exception) {
                            Log.e(tag, "disconnectWifiDirectIfConnected: ")
                        }
                    }
                }
            } catch (e: Exception) {
            }

            intentFilter = IntentFilter()
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

            // Receives the same manager, channel and listeners created above, so broadcast-driven
            // peer and connection queries report back to this activity through WifiPeerListener
            // and WifiConnectionInfoListener.
            broadCastReceiver = WifiDirectReceiver(
                this,
                wifiP2pManager!!,
                channel!!,
                peerListListener,
                connectionInfoListener,
                CrashReportObserver(this)
            )

        } catch (e: Exception) {
        }

        // Called outside the setup try, so it still runs if setup failed. In that case
        // wifiP2pManager may be null and the safe call makes discovery a no-op.
        startPeerDiscovery()

        binding.priceText.setOnClickListener(NavClickListener(this, 3))
        binding.avatar.setOnClickListener(ActionClickListener2(this, 3))

    }

    /**
     * Shown from onCreate when the active network has no Wi-Fi transport. The buttons get
     * DialogDismissListener and DialogClickListener, each with the argument 1, and the transparent
     * window background lets the layout's own shape show.
     */
    fun showConnectDialog() {


        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        dialog.setContentView(R.layout.connect_to_device_dialog)

        val btnNo = dialog.findViewById<Button>(R.id.button)
        val btnYes = dialog.findViewById<Button>(R.id.button2)


        btnNo.setOnClickListener(DialogDismissListener(dialog, 1))
        btnYes.setOnClickListener(DialogClickListener(dialog, this, 1))

        dialog.show()
        val window = dialog.window
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }


    /**
     * Starts discovery only if fine location is granted; otherwise nothing happens and nothing is
     * logged. onSuccess means only that discovery started. Found peers are announced later through
     * WIFI_P2P_PEERS_CHANGED_ACTION to broadCastReceiver, while MultiRunnable with 0 is posted to
     * the UI thread on success.
     */
    fun startPeerDiscovery() {
        try {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                wifiP2pManager?.discoverPeers(channel, object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {
                        Log.e(tag, "Success")
                        runOnUiThread(MultiRunnable(this@WifiScanActivity, 0))
                    }

                    override fun onFailure(reason: Int) {
                        // The reason is one of the WifiP2pManager failure codes, and only the log
                        // shows it.
                        Log.e(tag, "Failed: $reason")
                    }
                })
            }
        } catch (_: Exception) {

        }
    }

    @SuppressLint("MissingPermission")
    fun RefreshList(view: View) {
        try {
            wifiP2pManager!!.discoverPeers(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    runOnUiThread(ScreenInitRunnable(this@WifiScanActivity, 1))
                    Snackbar.make(binding.root, "Scanning devices Success", Snackbar.LENGTH_SHORT)
                        .show()
                }

                override fun onFailure(reason: Int) {
                    Snackbar.make(binding.root, "Scanning devices Failed", Snackbar.LENGTH_SHORT)
                        .show()

                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * A nested, not inner, class, so it reaches the activity only through the reference passed in.
     * onComplete closes FileUtils.hotspotReservation when one is held, then opens MainMenuActivity
     * with CLEAR_TOP, which clears any activities above an existing MainMenuActivity in the task,
     * and marks the launch with user=fromEnd before finishing this screen.
     */
    class ExitToMainMenuListener(private val activity: WifiScanActivity) : AdManager.AdActionCallback {
        override fun onComplete() {
            val reservation = FileUtils.hotspotReservation
            if (reservation != null) {
                Log.e("TESTTAG", "CALLLED")
                reservation.close()
            }
            activity.startActivity(
                Intent(
                    activity.applicationContext,
                    MainMenuActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).putExtra("user", "fromEnd")
            )
            activity.finish()
        }
    }

    override fun onBackPressed() {
        // A visible footerPanel turns the back press into showCriticalDialog, and
        // super.onBackPressed is not called, so the screen stays open until the dialog's buttons
        // act.
        if (binding.footerPanel.visibility == View.VISIBLE) {
            try {
                showCriticalDialog()
            } catch (_: Exception) {
            }
        } else {
            try {
                if (!isFinishing) {
                    if (isOverlayShown) {
                        isOverlayShown = false
                        binding.searchPanel.visibility = View.GONE
                    }
                }
            } catch (_: Exception) {

            }

            // Reached even after the overlay is hidden, so a single back press both closes
            // searchPanel and leaves the activity.
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which the catch absorbs, for example after onCreate setup failed.
            unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        Log.e("TESTTAG", "wifi scan activity onResume: ")
        super.onResume()
        try {
            // Pairs with the unregister in onPause, so the receiver sees P2P broadcasts only
            // between onResume and onPause.
            registerReceiver(broadCastReceiver, intentFilter)
        } catch (_: Exception) {

        }

    }
}

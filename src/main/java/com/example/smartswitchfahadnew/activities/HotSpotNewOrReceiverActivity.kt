package com.example.smartswitchfahadnew.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.ScannerScreenBinding
import app.callbacks.ClickHandler
import app.listeners.JsonParseRunnable
import app.transfer.ClientThread
import com.google.zxing.Result
import connection.ConnectionListener
import model.ConnectionInfo
import me.dm7.barcodescanner.zxing.ZXingScannerView
import java.net.InetAddress

/**
 * Receiving side of the hotspot transfer: scans the sender's QR code (camera permission first),
 * joins the hotspot it names, connects to the sender and then receives as FileReceivingActivity
 * does.
 */
class HotSpotNewOrReceiverActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    companion object {
        const val DEFAULT_FLAG = 0
        const val stableValue = 0
        /**
         * Must equal the request code used when the camera permission is asked for, or the result
         * below is ignored.
         */
        const val CAMERA_REQUEST = 50
    }

    val tag: String = "HotSpotNewOrReceiver"
    var sendingType = "SmartSwitch"
    var methodType = "HotSpot"
    var userType = "Receiver"

    lateinit var binding: ScannerScreenBinding
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getString returns the default for a missing key, so absent extras keep the values above.
        intent.extras?.let {
            sendingType = it.getString("sendingType", sendingType)
            methodType = it.getString("methodType", methodType)
            userType = it.getString("userType", userType)
        }
        binding.submitButton.setOnClickListener(ClickHandler(this, 2))
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            startScanner()
        } else {
            // Scanning then starts from onRequestPermissionsResult, or from the next onResume once
            // the permission is granted.
            binding.scannerOverlay.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        // The camera is released while the screen is in the background; onResume starts it again.
        binding.scannerView.stopCamera()
        super.onPause()
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun startScanner() {
        binding.scannerOverlay.visibility = View.GONE
        binding.scannerView.setResultHandler(this)
        binding.scannerView.startCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission rather than grantResults; a denial leaves the overlay up.
        if (requestCode == CAMERA_REQUEST && hasCameraPermission()) {
            startScanner()
        }
    }

    /** A scanned code is parsed on the UI thread by JsonParseRunnable. */
    override fun handleResult(result: Result?) {
        runOnUiThread(JsonParseRunnable(result, this))
    }

    /** Android 10 and later: asks the system for the hotspot network named by the QR code. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectOnAndroidQ(info: ConnectionInfo) {
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(info.ssid)
            .setWpa2Passphrase(info.password)
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Sockets of this app go over the hotspot, which has no internet.
                connectivityManager.bindProcessToNetwork(network)
                // onAvailable runs on a ConnectivityManager thread, not the UI thread.
                runOnUiThread { connectToSender() }
            }

            // Called when no matching network is found or the user declines the system prompt.
            override fun onUnavailable() {
                runOnUiThread {
                    Toast.makeText(this@HotSpotNewOrReceiverActivity, "Could not join the hotspot", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The request is kept for the whole transfer: releasing it would drop the hotspot network.
        networkCallback = callback
        connectivityManager.requestNetwork(request, callback)
    }

    /** Before Android 10: adds the hotspot as a Wi-Fi network and switches to it. */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun connectLegacy(info: ConnectionInfo) {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = WifiConfiguration()
        // WifiConfiguration takes a text SSID and key inside double quotes, so MyNet is stored as
        // "MyNet" with the quotes.
        config.SSID = "\"" + info.ssid + "\""
        config.preSharedKey = "\"" + info.password + "\""
        val networkId = wifiManager.addNetwork(config)
        // addNetwork returns -1 when the network cannot be added.
        if (networkId != -1) {
            wifiManager.disconnect()
            // true disables the other saved networks, so the device does not switch back to one of
            // them.
            wifiManager.enableNetwork(networkId, true)
            wifiManager.reconnect()
            // Returns before the connection is up; the wait happens in awaitLegacyNetwork.
            awaitLegacyNetwork(wifiManager, networkId)
        } else {
            Toast.makeText(this, "Could not join the hotspot", Toast.LENGTH_SHORT).show()
        }
    }

    /** Connects to the sender once the added network is the current Wi-Fi connection. */
    @Suppress("DEPRECATION")
    private fun awaitLegacyNetwork(wifiManager: WifiManager, networkId: Int) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Other Wi-Fi networks can become available first; the callback stays registered
                // until the added one is the current connection.
                if (wifiManager.connectionInfo?.networkId != networkId) return
                // Unregistered before connecting, so connectToSender runs only once.
                connectivityManager.unregisterNetworkCallback(this)
                runOnUiThread { connectToSender() }
            }
        })
    }

    /**
     * The sender owns the hotspot, so it is the gateway of the joined network; its address is
     * read at run time from the Wi-Fi DHCP info.
     */
    @Suppress("DEPRECATION")
    private fun senderAddress(): String {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // No DHCP info gives 0, that is 0.0.0.0.
        val gateway = wifiManager.dhcpInfo?.gateway ?: 0
        // The int holds the address low byte first: 0x04030201 gives bytes 01 02 03 04, that is
        // 1.2.3.4.
        val bytes = byteArrayOf(
            (gateway and 0xff).toByte(),
            (gateway shr 8 and 0xff).toByte(),
            (gateway shr 16 and 0xff).toByte(),
            (gateway shr 24 and 0xff).toByte()
        )
        // Built from four raw bytes, so no name lookup is done.
        return InetAddress.getByAddress(bytes).hostAddress ?: ""
    }

    private fun connectToSender() {
        val host = senderAddress()
        Log.e(tag, "connectToSender: $host")
        ClientThread(host, SenderConnectedListener(this)).start()
    }

    /** Connected to the sender: the receive screen takes over the socket. */
    private class SenderConnectedListener(private val activity: HotSpotNewOrReceiverActivity) : ConnectionListener {
        override fun onSuccess() {
            activity.startActivity(
                Intent(activity.applicationContext, FileReceivingActivity::class.java)
                    .putExtra("sendingType", activity.sendingType)
                    .putExtra("methodType", activity.methodType)
                    .putExtra("userType", activity.userType)
            )
            // Finished so Back from the receive screen does not reopen the scanner.
            activity.finish()
        }

        override fun onFailure() {
            Toast.makeText(activity, "Could not connect to the sender", Toast.LENGTH_SHORT).show()
        }
    }
}

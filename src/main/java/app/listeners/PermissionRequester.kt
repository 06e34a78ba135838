/*
 * Connects to a chosen Wi-Fi Direct peer once location permission is held and location is switched
 * on. onDeviceSelected asks for coarse and fine location through TedPermission. On a grant, the
 * callback checks that both the GPS and the network providers are on. It then stores a
 * WifiP2pConfig with the peer's address and push-button WPS on the activity and calls connect with
 * the activity's manager and channel. WifiP2pConnectListener receives the result and posts
 * runnables on the UI thread. If either provider is off, a snackbar asks the user to enable
 * location and the activity finishes.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import app.files.FileUtils
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import listener.DeviceClickListener
import com.example.smartswitchfahadnew.activities.WifiScanActivity
import models.PeerDevice
import runnables.ShowToastRunnable

class PermissionRequester(private val activity: WifiScanActivity) : DeviceClickListener  {
    override fun onDeviceSelected(deviceToConnect: PeerDevice?, i: Int) {
        val permissionDialog = TedPermission.create()
        permissionDialog.setPermissionListener(PermissionCallback(activity, deviceToConnect))
        permissionDialog.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
        permissionDialog.setPermissions(
            *arrayOf<String>(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        )
        // The result arrives later through PermissionCallback; nothing here waits for it.
        permissionDialog.check()
    }

    private class PermissionCallback(private val activity: WifiScanActivity, private val deviceToConnect: PeerDevice?) : PermissionListener {
        @SuppressLint("MissingPermission")
        override fun onPermissionGranted() {
            var gps_enabled = false

            var network_enabled = false
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            try {
                // A failed lookup leaves the flag false, which counts as location being off below.
                gps_enabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ignored: Exception) {

            }
            try {
                network_enabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ignored: Exception) {

            }
            // Both providers must be on; with only GPS or only network on, the else branch ends
            // the activity.
            if (network_enabled && gps_enabled)
            {
                Log.e(activity.tag, "onPermissionGranted: " )
                activity.wifiP2pConfig = WifiP2pConfig()
                // A null peer gives a null address in the config.
                activity.wifiP2pConfig!!.deviceAddress = deviceToConnect?.address
                activity.wifiP2pConfig!!.wps.setup = WpsInfo.PBC
                try {
                    // With no manager, no connect is attempted and nothing is shown to the user.
                    if (activity.wifiP2pManager != null) {
                        activity.wifiP2pManager!!.connect(
                            activity.channel,
                            activity.wifiP2pConfig, PermissionCallback.WifiP2pConnectListener(
                                activity
                            )
                        )
                    }
                } catch (e : Exception) {
                    Log.e(activity.tag, "onPermissionGranted1: " + e.localizedMessage)
                    Log.e(activity.tag, "onPermissionGranted2: " + e.message)
                    Log.e(activity.tag, "onPermissionGranted3: " + e)
                }
            }
            else
            {
                FileUtils.instance.showSnackbar(
                    activity.binding.getRoot(),
                    "Enable location and try again"
                )
                activity.finish()
            }
        }

        /**
         * Denial does nothing here, so no connect is attempted.
         */
        public override fun onPermissionDenied(deniedPermissions: List<String>) {

        }

        private class WifiP2pConnectListener(private val activity: WifiScanActivity) : WifiP2pManager.ActionListener {
            /**
             * The reason code is not used, so every failure posts the same ShowToastRunnable.
             */
            override fun onFailure(i: Int) {
                activity.runOnUiThread(ShowToastRunnable(activity, 4))
            }

            override fun onSuccess() {
                activity.runOnUiThread(UiUpdateRunnable(activity, 2))
            }
        }
    }
}

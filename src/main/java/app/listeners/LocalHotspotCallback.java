/*
 * Receives the outcome of a local-only hotspot request for the hotspot sender activity. On start,
 * the reservation is kept in a shared static field. The network name and passphrase are then read
 * from whichever configuration the platform supplies and passed to the activity as a HotspotInfo.
 * Failures are logged and, when the platform reports them, also shown as a toast.
 */
package app.listeners;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.files.FileUtils;
import app.models.HotspotInfo;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;

public final class LocalHotspotCallback extends WifiManager.LocalOnlyHotspotCallback {
    public final HotSpotOldOrSenderActivity activity;

    public LocalHotspotCallback(HotSpotOldOrSenderActivity activity) {
        this.activity = activity;
    }

    /**
     * The failure reason code is logged and the user is told, as when starting throws.
     */
    @Override
    public void onFailed(int reason) {
        super.onFailed(reason);
        Log.e("TESTTAG", String.valueOf(reason));
        Toast.makeText(activity, "Could not start the hotspot", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reservation, "reservation");
        super.onStarted(reservation);
        try {
            Log.e("TESTTAG", "CREATE HOTSPOT");
            // The local-only hotspot stays up only while its reservation is held open, so the
            // reservation is stored where other code can reach it.
            FileUtils.hotspotReservation = reservation;
            HotSpotOldOrSenderActivity hotSpotOldOrSenderActivity = activity;
            WifiConfiguration wifiConfiguration = reservation.getWifiConfiguration();
            String ssid;
            String preSharedKey;
            // From API 30 on, getWifiConfiguration may return null, and the soft AP configuration
            // then supplies the name and passphrase. Below 30 the legacy configuration is
            // required, and a null one throws into the catch.
            if (wifiConfiguration == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                SoftApConfiguration softApConfiguration = reservation.getSoftApConfiguration();
                ssid = softApConfiguration.getSsid();
                preSharedKey = softApConfiguration.getPassphrase();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(wifiConfiguration);
                ssid = wifiConfiguration.SSID;
                preSharedKey = wifiConfiguration.preSharedKey;
            }
            // A null name or passphrase throws here and lands in the catch, so onHotspotStarted is
            // not called for that start.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ssid, "SSID");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preSharedKey, "preSharedKey");
            HotspotInfo hotspotParams = new HotspotInfo(ssid, preSharedKey);
            int hotspotFlag = HotSpotOldOrSenderActivity.INITIAL_FLAG;
            hotSpotOldOrSenderActivity.onHotspotStarted(hotspotParams);
        } catch (Exception e) {
            Log.e("TESTTAG", String.valueOf(e.getMessage()));
        }
    }
}

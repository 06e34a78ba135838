/*
 * Receives the Wi-Fi Direct peer list and mirrors it into the scan activity: the raw device list,
 * a list of name and address models for the device adapter, and the loading overlay state. The
 * whole refresh is skipped when Objects.equals finds the reported list equal to the stored one.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import java.util.Objects;

import models.PeerDevice;

public final class WifiPeerListener implements WifiP2pManager.PeerListListener {
    public final WifiScanActivity activity;

    public WifiPeerListener(WifiScanActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the activity's peer lists and adapter when the discovered peers change.
     */
    @Override
    public final void onPeersAvailable(WifiP2pDeviceList peers) {
        WifiScanActivity this_ = this.activity;

        if (!Objects.equals(peers.getDeviceList(), this_.peers)) {
            // Both lists are cleared together, so the model list stays in step with peers, with
            // one model per device in the same order.
            this_.peers.clear();
            this_.selectedFiles.clear();

            this_.peers.addAll(peers.getDeviceList());

            Log.e(this_.tag, "onPeersAvailable: " + this_.peers.size());

            for (WifiP2pDevice device: peers.getDeviceList()) {
                String deviceName = device.deviceName;

                String deviceAddress = device.deviceAddress;

                PeerDevice peerData = new PeerDevice(deviceName, deviceAddress);
                this_.selectedFiles.add(peerData);
            }

            RecyclerView.Adapter adapter = this_.deviceAdapter;
            // Throws if the adapter has not been set yet, before any view is updated.
            Objects.requireNonNull(adapter);
            adapter.notifyDataSetChanged();
            try {
                // The overlay is hidden at most once per showing and never while the activity is
                // finishing; any exception here is ignored, and the lists stay updated.
                if (!this_.isFinishing() && this_.isOverlayShown) {
                    this_.isOverlayShown = false;
                    this_.getBinding().loadingView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

        }

    }

}

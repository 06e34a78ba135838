package listener;

import models.PeerDevice;

/** Told which device of the list was tapped, and at which position. */
public interface DeviceClickListener {
    /**
     * position is the tapped row's index in the device list.
     */
    void onDeviceSelected(PeerDevice device, int position);
}

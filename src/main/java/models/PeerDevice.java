package models;

/**
 * A discovered Wi-Fi Direct peer as the device list shows it: its name and its MAC address, which
 * the connect request needs.
 */
public final class PeerDevice {
    public final String name;
    public final String address;

    /**
     * Neither value is checked for null or format.
     */
    public PeerDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }
}

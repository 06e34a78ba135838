package model;

/**
 * What the receiver reads from the sender's QR code (Gson, the JSON of app.models.HotspotInfo):
 * the hotspot's name and password.
 */
public final class ConnectionInfo {
    /**
     * Gson matches JSON keys to these field names, so renaming a field stops it being filled.
     */
    public String ssid;
    public String password;
}

package app.models;

/**
 * The local-only hotspot's name and password; the sender shows them as a JSON QR code
 * (HotSpotOldOrSenderActivity) that the receiver reads back into a model.ConnectionInfo.
 */
public final class HotspotInfo {
    /**
     * Gson uses these field names as the JSON keys in the QR code; renaming one changes what the
     * receiver has to parse.
     */
    public final String ssid;
    public final String password;

    public HotspotInfo(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}

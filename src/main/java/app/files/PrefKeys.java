package app.files;

/**
 * Analytics event names, passed to AnalyticsTracker.logEvent as the event key. Reached through the
 * INSTANCE (or instance) object handle or through the static constants directly.
 */
public final class PrefKeys {
    /**
     * INSTANCE and instance are the same object.
     */
    public static final PrefKeys INSTANCE = new PrefKeys();
    public static final PrefKeys instance = INSTANCE;

    /**
     * These values are the event names that are sent, and field names do not always match them:
     * eventKey sends "wifi_scan_opened". Changing a value changes the event recorded.
     */
    public static final String splash_STARTED = "splash_started";
    public static final String splash_FINISHED = "splash_finished";
    public static final String ON_CREATE = "onboarding_on_create";
    public static final String ON_DESTROY = "onboarding_on_destroy";
    public static final String ON_BACK_PRESSED = "onboarding_back_pressed";
    public static final String ONBOARDING_COMPLETE = "onboarding_complete";
    public static final String LANG_SCR_ALR_TIME_KEY = "language_screen_opened";
    public static final String SELECTED_LANGUAGE = "language_selected";
    public static final String MAIN_MENU_OPENED = "main_menu_opened";
    public static final String MAIN_MENU_CLOSED = "main_menu_closed";
    public static final String SEND_CLICKED_KEY = "send_clicked";
    public static final String SEND_DATA_CLICKED = "send_data_clicked";
    public static final String RECEIVE_FILES = "receive_files_clicked";
    public static final String RECEIVER_SELECTED = "receiver_selected";
    public static final String PHONE_CLONE_KEY = "phone_clone_clicked";
    public static final String COMPRESSOR_KEY = "compressor_clicked";
    public static final String REMOVE_ADS_KEY = "remove_ads_clicked";
    public static final String REMOVE_ADS_OPENED = "remove_ads_opened";
    public static final String PURCHASE_CLICKED = "purchase_clicked";
    public static final String fileSendingOpened = "file_sending_opened";
    public static final String eventKey = "wifi_scan_opened";

    /**
     * No other instance can be made; INSTANCE is the only one.
     */
    private PrefKeys() {
    }
}

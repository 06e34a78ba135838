/*
 * Supplies shared file-click listener instances whose one method branches on an integer mode fixed
 * at construction. A click's only effect is reading a static flag from one of two activities.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import listener.FilePathListener;

/**
 * Shared listener whose behaviour is picked by mode; only mode 0 differs from every
 * other value.
 */
public final class ActionCallbacks implements FilePathListener {
    /**
     * Mode 0 reads the HotSpotOldOrSenderActivity flag; ScreenInitRunnable hands this instance to
     * the SendingAdapter.
     */
    public static final ActionCallbacks FIRST = new ActionCallbacks(0);
    /**
     * SECOND and THIRD both fall to the default branch, so they behave alike.
     */
    public static final ActionCallbacks SECOND = new ActionCallbacks(1);
    public static final ActionCallbacks THIRD = new ActionCallbacks(2);


    public final int mode;

    public ActionCallbacks(int mode) {

        this.mode = mode;
    }

    @Override
    public void onFileClick(String path) {
        switch (this.mode) {
            case 0:
                int i = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
                break;
            default:
                int i2 = WifiScanActivity.DEFAULT_FLAG;
                break;
        }
    }

}

package app.listeners;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import kotlin.jvm.functions.Function1;
import app.files.FileUtils;


// Shared by the Wi-Fi state callback and a LiveData observer.
public final class CrashReportObserver implements Observer {

    /**
     * Its type depends on which interface is used: WifiScanActivity or Function1, and the casts
     * fail otherwise.
     */
    public final Object target;

    public CrashReportObserver(Object target) {
        this.target = target;
    }

    public void onWifiStateChanged(boolean wifiStatus) {
        WifiScanActivity activity = (WifiScanActivity) target;
        if (!wifiStatus) {
            FileUtils instance = FileUtils.INSTANCE;
            // The snackbar text differs only by state; both branches use the binding root.
            ConstraintLayout root = activity.getBinding().getRoot();
            instance.showSnackbar(root, "Wifi is in Inactive State");
        } else {
            FileUtils instance = FileUtils.INSTANCE;
            ConstraintLayout root = activity.getBinding().getRoot();
            instance.showSnackbar(root, "Wifi is in Active State");
        }
    }

    @Override
    public void onChanged(Object value) {
        // Forwards each LiveData value to the wrapped function unchanged.
        Function1 this_ = (Function1) target;
        this_.invoke(value);
    }

}

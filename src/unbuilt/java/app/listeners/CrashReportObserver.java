package app.listeners;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import reports.ReportLogger;
import reports.ReportSender;
import reports.SentReport;
import app.files.FileUtils;

import java.io.File;
import java.util.Objects;

// Shared by the Wi-Fi state callback, a LiveData observer and the crash report send continuation.
public final class CrashReportObserver implements Observer, Continuation {

    /**
     * Its type depends on which interface is used: WifiScanActivity, Function1 or ReportSender,
     * and the casts fail otherwise.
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


    @Override
    public Object then(Task task) {
        // Only checks that target is a non-null ReportSender; it is not used afterwards.
        Objects.requireNonNull((ReportSender) target);
        boolean success;

        if (task.isSuccessful()) {
            SentReport reportData = (SentReport) task.getResult();
            ReportLogger.DEFAULT.debug("Crashlytics report successfully enqueued to DataTransport: " + reportData.getReportId());
            File reportFile = reportData.getReportFile();
            // The report file is deleted only after a successful enqueue, so failed reports stay
            // on disk.
            boolean deleted = reportFile.delete();
            if (deleted) {
                ReportLogger.DEFAULT.debug("Deleted report file: " + reportFile.getPath());
            } else {
                ReportLogger.DEFAULT.warn("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            success = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }

        // Returns true only when the enqueue task succeeded; a failed delete does not change it.
        return success;
    }
}

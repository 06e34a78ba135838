package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;


import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 closes the compressor progress dialog; any other value ran the one-time Firebase proxy
 * notification setup (cut: a library internal).
 */
public final class StartupTask implements Runnable {
    public final int type;

    public final Object target;

    public StartupTask(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CompressorMenuActivity compressorMenuActivity = (CompressorMenuActivity) target;
                int i = CompressorMenuActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
                try {
                    // Dismiss only while the dialog is showing and the decor view is attached;
                    // dismissing a detached window throws.
                    if (compressorMenuActivity.getProgressDialog().isShowing()) {
                        if (compressorMenuActivity.getWindow() != null) {
                            if (compressorMenuActivity.getWindow().getDecorView().isAttachedToWindow()) {
                                compressorMenuActivity.getProgressDialog().dismiss();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    break;
                }
                break;
            default:
                // The Firebase Messaging proxy-notification setup (a library internal) that stood here
                // is cut; nothing in the app starts this branch.
                break;
        }
    }
}

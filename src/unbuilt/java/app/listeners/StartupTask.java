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

import messaging.ProxyNotificationTask;

/**
 * Type 0 closes the compressor progress dialog; any other value runs one-time Firebase proxy
 * notification setup.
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
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.context;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // The flag means this setup runs only until it is marked done.
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    // Delegation is on by default and turned off only by a false value under that
                    // manifest meta-data key.
                    boolean z = true;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), PackageManager.GET_META_DATA);
                            if (applicationInfo != null) {
                                Bundle bundle = applicationInfo.metaData;
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Proxy notification setup only runs on API 29 and up; older devices just get
                    // an already finished task.
                    boolean z2 = Build.VERSION.SDK_INT >= 29;
                    if (!z2) {
                        Tasks.forResult(null);
                        break;
                    } else {
                        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
                        // run() is called directly on the calling thread; the completion source is
                        // never returned, so nothing waits on it.
                        new ProxyNotificationTask(context, z, taskCompletionSource).run();
                        break;
                    }
                }
                break;
        }
    }
}

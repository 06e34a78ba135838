package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.callbacks.FilePathListener;
import app.contacts.HistoryFragment;
import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

import java.io.File;
import java.util.Objects;

/**
 * Serves several callback interfaces with one target; each method casts target to the type it
 * expects.
 */
public final class AdTaskListener implements d8.d_2, q6.b_2.c_2, FilePathListener, a6.b_2.a_2, z5.u_2.b_2, d8.a_2 {

    public final Object target;

    public AdTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public void a(q6.b_2 nativeAd) {
        final Activity activity = (Activity) target;
        // A dead or rotating activity must not hold the ad, so it is released at once rather than
        // cached.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            q6.b_2 previousAd = AdManager.cachedNativeAd;
            if (previousAd != null) {
                // Releases the old cached ad before replacing it, so only one preloaded ad is held
                // at a time.
                previousAd.a();
            }
            AdManager.cachedNativeAd = nativeAd;
            Log.e("TESTTAG", "PreLoad Native Ad Preloaded");
        } else {
            nativeAd.a();
        }
    }

    @Override
    public Object apply(Object cursor) {
        z5.u_2 store = (z5.u_2) this.target;
        Cursor cursor2 = (Cursor) cursor;

        // Column 0 is read as the count and column 1 as the string, each row reported as
        // MESSAGE_TOO_OLD.
        while (cursor2.moveToNext()) {
            int count = cursor2.getInt(0);
            String string = cursor2.getString(1);
            store.f(count, v5.c_2.a_2.MESSAGE_TOO_OLD, string);
        }

        return null;
    }

    @Override
    public void onFilePathSelected(String str) {
        final HistoryFragment fragment = (HistoryFragment) target;
        Context context = fragment.getContext();
        if (context != null) {
            // The authority is the package name plus ".provider"; it has to match the declared
            // provider or getUriForFile throws.
            fragment.shareFile(context, FileProvider.getUriForFile(context, ""+"com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch"+".provider", new File(str)), y0.a_2.a(new File(str)).b());
        }
    }

    @Override
    public Object h(d8.i_2 task) {
        final d8.j completionSource = (d8.j) target;

        if (task.q()) {
            completionSource.b(task.m());
        } else {
            Exception exception = task.l();
            // A failed task is expected to carry an exception; a null one throws here instead of
            // reaching the completion source.
            Objects.requireNonNull(exception);
            completionSource.a(exception);
        }

        return null;
    }

    @Override
    public void i(d8.i_2 task) {
        final mb.c_2 remoteConfig = (mb.c_2) target;
        if (task.q()) {
            nb.i_2 handler = remoteConfig.h;
            // Looks for adLoadCounter in one store first, then in the second, and falls back to 0
            // if neither has it.
            Long l = nb.i_2.c(handler.c, "adLoadCounter");
            long longValue;
            if (l != null) {
                handler.a("adLoadCounter", nb.i_2.b(handler.c));
                longValue = l.longValue();
            } else {
                Long l2 = nb.i_2.c(handler.d, "adLoadCounter");
                if (l2 != null) {
                    longValue = l2.longValue();
                } else {
                    nb.i_2.d("adLoadCounter", "Long");
                    longValue = 0L;
                }
            }
            SplashActivity.maxRetryCount = (int) longValue;
            Log.e("TESTTAG", "adConfigCounter if: " + SplashActivity.maxRetryCount);
        } else {
            // A failed config fetch sets a retry limit of 5, while a successful fetch with no key
            // gives 0.
            SplashActivity.maxRetryCount = 5;
            Log.e("TESTTAG", "adConfigCounter else: " + SplashActivity.maxRetryCount);
        }
    }

    @Override
    public Object b() {
        return ((z5.c_2) target).a();
    }
}

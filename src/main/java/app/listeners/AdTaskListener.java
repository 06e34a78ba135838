/*
 * Receives results from four asynchronous sources and passes each to the object in target. A
 * loaded native ad goes into the static AdManager.cachedNativeAd, and a clicked history path is
 * shared as a content URI through the fragment. A finished Task is copied into a
 * TaskCompletionSource, and a remote-config fetch sets the static SplashActivity.maxRetryCount. An
 * instance can only serve the callback that matches its target's type.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import listener.FilePathListener;
import app.contacts.HistoryFragment;
import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Objects;

/**
 * Serves several callback interfaces with one target; each method casts target to the type it
 * expects. (The merged datatransport branches, SQLiteEventStore's cursor function and
 * CriticalSection, are left out.)
 */
public final class AdTaskListener implements OnCompleteListener, NativeAd.OnNativeAdLoadedListener, FilePathListener, Continuation {

    /**
     * Cast afresh in each callback, so a target of the wrong type fails with ClassCastException
     * only when that callback fires, not at construction.
     */
    public final Object target;

    public AdTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        final Activity activity = (Activity) target;
        // The ad is cached only while the activity is alive and not being recreated; otherwise it
        // is destroyed at once so it holds no resources.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            NativeAd previousAd = AdManager.cachedNativeAd;
            // Destroying the earlier ad before replacing it keeps at most one ad alive in the
            // static cache.
            if (previousAd != null) {
                previousAd.destroy();
            }
            AdManager.cachedNativeAd = nativeAd;
            Log.e("TESTTAG", "PreLoad Native Ad Preloaded");
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public void onFileClick(String str) {
        final HistoryFragment fragment = (HistoryFragment) target;
        Context context = fragment.getContext();
        if (context != null) {
            // FileProvider turns the path into a content URI that other apps can read, and it
            // throws IllegalArgumentException if the file lies outside the provider's configured
            // paths; the MIME type comes from the file itself.
            fragment.shareFile(context, FileProvider.getUriForFile(context, ""+"com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch"+".provider", new File(str)), DocumentFile.fromFile(new File(str)).getType());
        }
    }

    @Override
    public Object then(Task task) {
        final TaskCompletionSource completionSource = (TaskCompletionSource) target;

        // Forwards the outcome so whoever waits on completionSource's task sees the same result or
        // exception; this continuation's own return value is always null.
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it has none, this throws
            // NullPointerException instead of completing the source.
            Objects.requireNonNull(exception);
            completionSource.setException(exception);
        }

        return null;
    }

    @Override
    public void onComplete(Task task) {
        final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        if (task.isSuccessful()) {
            // adLoadCounter from the active values, else the defaults, else 0.
            long longValue = remoteConfig.getLong("adLoadCounter");
            // The long is narrowed to int, so a config value of 3 gives 3 retries, while values
            // beyond the int range wrap.
            SplashActivity.maxRetryCount = (int) longValue;
            Log.e("TESTTAG", "adConfigCounter if: " + SplashActivity.maxRetryCount);
        } else {
            // A failed fetch falls back to 5 retries rather than leaving the earlier value.
            SplashActivity.maxRetryCount = 5;
            Log.e("TESTTAG", "adConfigCounter else: " + SplashActivity.maxRetryCount);
        }
    }
}

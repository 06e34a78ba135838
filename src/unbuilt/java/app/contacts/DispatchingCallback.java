/*
 * Lets one object stand behind many unrelated callback interfaces: each method casts the single
 * stored target to the type that method needs and works on it. The work ranges from
 * crash-reporting and analytics hand-offs to IME content commits, messaging sync scheduling, latch
 * release and storage-service creation. Only methods whose expected type matches the target given
 * to the constructor can run; any other throws ClassCastException at the cast. No state is shared
 * besides the target, and no call order is required.
 */
package app.contacts;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Adapts a single captured target to several listener interfaces; each callback casts the target to the type it expects.
 */
public final class DispatchingCallback implements androidx.lifecycle.f0_2, events.LogManager.LogManagerListener, analytics.EventLogger, input.CommitContentListener, StorageService.Factory, deferred.DeferredComponent.Handler, tasks.TaskContinuation, tasks.Consumer, tasks.CompletionListener {
    /**
     * Fixed at construction; its runtime type decides which of the callbacks below can be used.
     */
    public final Object target;

    public DispatchingCallback(Object o) {
        target = o;
    }

    /**
     * Stores the native component from the provider into the holder, logging first when the
     * Crashlytics tag is enabled at debug level (3 is Log.DEBUG).
     */
    @Override
    public void handle(deferred.ComponentProvider provider) {
        crash.CrashlyticsHolder holder = (crash.CrashlyticsHolder) this.target;
        Objects.requireNonNull(holder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.nativeComponent.set((crash.NativeComponent) provider.get());
    }

    /**
     * Groups the rows from the cursor's current position into the target map, keyed by the long in
     * column 0; each key gets its own HashSet, created on first sight, of entries built from
     * columns 1 and 2. For rows (7,a,b), (7,c,d) and (9,e,f) the map ends with two keys: 7 holds
     * two entries and 9 holds one. Always returns null.
     */
    @Override
    public Object apply(Object value) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) value;
        logging.Logger logger = events.LogManager.LOGGER;
        while (cursor.moveToNext()) {
            long l = cursor.getLong(0);
            Set set = (Set) map.get(l);
            if (set == null) {
                set = new HashSet<>();
                map.put(l, set);
            }
            set.add(new events.LogManager.Entry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    /**
     * Returns true only when performReceiveContent hands back null; a failed permission request
     * returns false at once.
     */
    public boolean onCommitContent(input.ContentInfo contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;
        // On API 25 and later, when flag bit 1 is set, read permission on the content URI is
        // requested before the content is passed on, and the InputContentInfo is stored in the
        // extras under the key below.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception requestError) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", requestError);
                return result;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied, not modified, before the extra is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData data = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        content.ReceivedContent.Builder builder;
        // API 31 and later use the platform builder and older versions the legacy one, each given
        // the same clip, link and extras.
        if (sdk >= 31) {
            builder = new content.ReceivedContent.PlatformBuilder(data, 2);
        } else {
            builder = new content.ReceivedContent.LegacyBuilder(data, 2);
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        if (content.ClipboardCompat.performReceiveContent(view, builder.build()) == null) {
            result = true;
        }
        return result;
    }

    /**
     * Forwards the event name and bundle to the logger held by the captured AnalyticsBundle.
     */
    @Override
    public void logEvent(String s, Bundle bundle) {
        ((measurement.AnalyticsBundle) target).logger.logEvent(s, bundle);
    }

    /**
     * Forwards the value to the captured consumer after a null check on the consumer.
     */
    @Override
    public void e(Object o) {
        functions.Consumer consumer = (functions.Consumer) this.target;
        int i = VideosFragment.NO_SELECTION;
        checks.NullChecks.checkParameterNotNull(consumer, "$tmp0");
        consumer.invoke(o);
    }

    /**
     * Schedules an immediate sync for the token task only when messaging.g.isEnabled() is true,
     * the task's store has a pending operation, and no sync is already running.
     */
    @Override
    public void accept(Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        fcm.TokenTask task = (fcm.TokenTask) value;
        if (messaging.g.isEnabled() && (task.store.peekOperation() != null ? 1 : 0) != 0) {
            boolean done;
            // syncRunning is read under the task's lock; the schedule call itself is made outside
            // it.
            synchronized (task) {
                done = task.syncRunning;
            }
            if (!done) {
                task.scheduleSync(0L);
            }
        }
    }

    /**
     * Releases one count on the captured latch so that a waiting thread can continue; the pending
     * task is not inspected, and null is returned.
     */
    @Override
    public Object then(tasks.PendingTask signal) {
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = utils.IoExecutors.EXECUTOR;
        latch.countDown();
        return null;
    }

    /**
     * Passes the captured Intent to IntentHandler.complete once the task finishes, whatever its
     * outcome.
     */
    @Override
    public void onComplete(tasks.PendingTask signal) {
        fcm.IntentHandler.complete((Intent) target);
    }

    /**
     * Forwards the captured auth provider, with the context, region and name, to
     * AWSS3StoragePlugin.b and returns its result.
     */
    @Override
    public StorageService create(Context context, Region region, String name) {
        return AWSS3StoragePlugin.b((CognitoAuthProvider) target, context, region, name);
    }
}

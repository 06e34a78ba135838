/*
 * Runs one of six deferred jobs chosen by kind, with target and payload holding that job's inputs.
 * Kind 0 collects a view's content into a snapshot cache, 1 reports a video player exception, 2
 * posts playback counters to a renderer's handler, 3 merges and saves default measurement event
 * parameters and pushes them to the service, and 4 loads a string flag into a waiting
 * AtomicReference. Any other kind runs a task continuation. The two constructors decide which
 * object becomes target and which becomes payload, so callers must pass them in the order their
 * kind expects.
 */
package app.ads.render;

import app.measurement.service.EventProcessor;
import app.measurement.service.MeasurementFlags;
import app.measurement.service.MeasurementManager;
import app.measurement.service.MeasurementUtils;
import app.measurement.service.ServiceClientManager;
import app.measurement.service.ServiceRequest;
import app.measurement.service.SetDefaultParamsTask;
import client.ClientServices;
import marker.SwappedArgs;
import playback.PlaybackCounters;
import runtime.AdRuntime;
import tasks.ContinuationRunner;
import tasks.RuntimeExecutionException;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskResult;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * First input of the job; its type depends on kind, for example the ContentFetchTask for kind
     * 0 or the ContinuationRunner for the default kind.
     */
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        // found starts at 1 so that a text snapshot already in the cache is skipped; it is cleared
        // only when the cache lacks the snapshot.
        int found = 1;
        switch (kind) {
            case 0:
                {
                    ContentFetchTask task = (ContentFetchTask) this.target;
                    View view = (View) this.payload;
                    Objects.requireNonNull(task);
                    try {
                        ContentSnapshot snapshot = new ContentSnapshot(task.maxContentLength, task.maxTextLength,
                                task.minWordCount, task.maxWordCount, task.minWordLength, task.includeImages,
                                task.includeLinks, task.useLegacyMode);
                        Context context = AdRuntime.INSTANCE.contextHolder.getContext();
                        // A view tagged with the task's skipTag, under the resource id named by
                        // the CONTENT_TAG_NAME flag, is not collected; the check is skipped when
                        // there is no context or skipTag is empty.
                        if (context != null && !TextUtils.isEmpty(task.skipTag)) {
                            Resources resources = context.getResources();
                            Flag flag = Flags.CONTENT_TAG_NAME;
                            String tag = (String) view.getTag(resources.getIdentifier(
                                    (String) ClientServices.INSTANCE.flagStore.get(flag), "",
                                    context.getPackageName()));
                            if (tag != null && tag.equals(task.skipTag)) {
                                return;
                            }
                        }
                        CollectionResult result = task.collectContent(view, snapshot);
                        // The snapshot is finished after collectContent fills it and before it is
                        // compared or cached.
                        snapshot.finish();
                        // Nothing is cached when the walk found neither text views nor web views.
                        if (result.textViewCount != 0 || result.webViewCount != 0) {
                            int webViewCount = result.webViewCount;
                            l1: {
                                // Text-only content is cached only if it has words and no equal
                                // snapshot is cached yet, while content with any web view is
                                // cached without the duplicate check. Example: webViewCount 0,
                                // wordCount 5 and a snapshot not in the cache make found 0, so the
                                // snapshot is added.
                                if (webViewCount == 0) {
                                    if (snapshot.wordCount == 0) {
                                        return;
                                    }
                                } else if (webViewCount != 0) {
                                    break l1;
                                }
                                SnapshotCache cache = task.cache;
                                // The lookup holds the cache lock; the add that follows happens
                                // after the lock is released.
                                synchronized (cache.lock) {
                                    if (!cache.snapshots.contains(snapshot)) {
                                        found = 0;
                                    }
                                    if (found != 0) {
                                        return;
                                    }
                                }
                            }
                            task.cache.add(snapshot);
                        }
                    } catch (Exception e) {
                        // Any failure is logged and passed to the crash reporter instead of
                        // escaping this run.
                        AdLog.error("Exception in fetchContentOnUIThread", e);
                        ErrorReportingConfig config = AdRuntime.INSTANCE.errorConfig;
                        CrashReporter.of(config.context, config.versionInfo).report(e, "ContentFetchTask.fetchContent");
                    }
                    return;
                }
            case 1:
                {
                    ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.payload;
                    String message = (String) this.target;
                    // When there is no listener, the exception message is dropped.
                    VideoListener listener = adapter.listener;
                    if (listener != null) {
                        ((VideoEventReporter) listener).reportEvent("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                    }
                    return;
                }
            case 2:
                {
                    RendererEventDispatcher dispatcher = ((VideoRendererListener) this.payload).renderer.dispatcher;
                    PlaybackCounters counters = (PlaybackCounters) this.target;
                    // The counters are handed to the dispatcher's handler as a kind 3
                    // DispatchTask; when there is no handler they are dropped.
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        handler.post(new DispatchTask(dispatcher, counters, 3));
                    }
                    return;
                }
            case 3:
                {
                    EventProcessor processor = (EventProcessor) this.payload;
                    Bundle params = (Bundle) this.target;
                    // A null Bundle resets the stored defaults to an empty Bundle and sends
                    // nothing to the service.
                    if (params == null) {
                        ((MeasurementManager) processor.manager).prefs().defaultEventParams.set(new Bundle());
                    } else {
                        // Otherwise the new params are merged key by key into the stored defaults.
                        Bundle bundle = ((MeasurementManager) processor.manager).prefs().defaultEventParams.get();
                        for (String s : params.keySet()) {
                            Object o = params.get(s);
                            // Non-null values other than String, Long or Double are rejected with
                            // a warning, and code 27 is reported when the value is reportable.
                            if (o != null && !(o instanceof String) && !(o instanceof Long) && !(o instanceof Double)) {
                                if (((MeasurementManager) processor.manager).utils().isReportable(o)) {
                                    ((MeasurementManager) processor.manager).utils().reportError(processor.errorHandler, null, 27, null, null, 0);
                                }
                                ((MeasurementManager) processor.manager).log().warning.log("Invalid default event parameter type. Name, value", s, o);
                                continue;
                            }
                            // A key that fails the name check is skipped with a warning.
                            if (MeasurementUtils.isInvalidName(s)) {
                                ((MeasurementManager) processor.manager).log().warning.log("Invalid default event parameter name. Name", s);
                                continue;
                            }
                            // A null value deletes that key from the stored defaults.
                            if (o == null) {
                                bundle.remove(s);
                                continue;
                            }
                            MeasurementUtils utils = ((MeasurementManager) processor.manager).utils();
                            Objects.requireNonNull((MeasurementManager) processor.manager);
                            // The value is stored only if isValidValue accepts it.
                            if (utils.isValidValue("param", s, 100, o)) {
                                ((MeasurementManager) processor.manager).utils().putValue(bundle, s, o);
                            }
                        }
                        ((MeasurementManager) processor.manager).utils();
                        int limit = ((MeasurementManager) processor.manager).config.maxEventParams();
                        // When the merged bundle exceeds maxEventParams, keys are kept in sorted
                        // order up to the limit and the rest are removed. Example: limit 2 with
                        // keys c, a and b keeps a and b and drops c.
                        if (bundle.size() > limit) {
                            int count = 0;
                            // Iterating a TreeSet copy gives alphabetical order and lets keys be
                            // removed without disturbing iteration over the bundle itself.
                            for (Iterator iterator = new TreeSet<>(bundle.keySet()).iterator(); iterator.hasNext();) {
                                String s = (String) iterator.next();
                                if (++count > limit) {
                                    bundle.remove(s);
                                }
                            }
                            ((MeasurementManager) processor.manager).utils().reportError(processor.errorHandler, null, 26, null, null, 0);
                            ((MeasurementManager) processor.manager).log().warning
                                    .log("Too many default event parameters set. Discarding beyond event parameter limit");
                        }
                        ((MeasurementManager) processor.manager).prefs().defaultEventParams.set(bundle);
                        // After saving, the merged bundle is sent to the measurement service; the
                        // worker-thread and initialization checks run before the request is built.
                        ServiceClientManager client = ((MeasurementManager) processor.manager).serviceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        ServiceRequest request = client.createRequest(false);
                        client.runOnService(new SetDefaultParamsTask(client, request, bundle));
                    }
                    return;
                }
            case 4:
                // The reference is its own monitor. A thread waiting on it is woken by notify,
                // which sits in finally so that a throwing config lookup still wakes it.
                synchronized ((AtomicReference) this.payload) {
                    try {
                        AtomicReference reference = (AtomicReference) this.payload;
                        Object processor = this.target;
                        // Stores the DEFAULT_FLAG string value for this app's id.
                        reference.set(((MeasurementManager) ((EventProcessor) processor).manager).config.getString(
                                ((MeasurementManager) ((EventProcessor) processor).manager).identity().appId(),
                                MeasurementFlags.DEFAULT_FLAG));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                    return;
                }
            default:
                {
                    Task task;
                    l3: {
                        Exception e;
                        TaskResult result;
                        try {
                            // Applies the continuation to the completed task held in payload and
                            // keeps the task it returns.
                            task = (Task) ((ContinuationRunner) this.target).continuation.then((Task) this.payload);
                            break l3;
                        } catch (RuntimeExecutionException executionException) {
                            e = executionException;
                            // A RuntimeExecutionException that wraps an Exception is unwrapped so
                            // the result fails with the cause; any other exception fails the
                            // result as thrown.
                            if (executionException.getCause() instanceof Exception) {
                                result = ((ContinuationRunner) this.target).result;
                                e = (Exception) executionException.getCause();
                                result.setException(e);
                                return;
                            }
                        } catch (Exception exception) {
                            e = exception;
                        }
                        result = ((ContinuationRunner) this.target).result;
                        result.setException(e);
                        return;
                    }
                    // The continuation must return a task; null fails the result with a
                    // NullPointerException.
                    if (task == null) {
                        ContinuationRunner runner = (ContinuationRunner) this.target;
                        NullPointerException e = new NullPointerException("Continuation returned null");
                        runner.result.setException(e);
                    } else {
                        ContinuationRunner runner = (ContinuationRunner) this.target;
                        // Otherwise the runner is registered for success, failure and cancellation
                        // of the returned task on the direct executor, so that task's outcome
                        // reaches the runner.
                        Executor executor = TaskExecutors.DIRECT;
                        task.addOnSuccessListener(executor, runner);
                        task.addOnFailureListener(executor, (ContinuationRunner) this.target);
                        task.addOnCanceledListener(executor, (ContinuationRunner) this.target);
                    }
                    return;
                }
        }
    }

    /**
     * Second input of the job: the View for kind 0, the handling object for kinds 1 to 3, the
     * AtomicReference for kind 4, and the completed Task for the default kind.
     */
    public final Object payload;

    /**
     * Selects the branch in run: 0 to 4 as listed in the switch, and any other value the
     * continuation branch.
     */
    public final int kind;

    /**
     * Stores the first object as target and the second as payload.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    // same as the main constructor with the two objects in swapped order
    public DispatchRunnable(Object obj, Object obj2, int i, SwappedArgs marker) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

}

package app.callbacks;

import com.example.smartswitchfahadnew.MyApp;

import config.ConfigContainer;
import config.ParameterHandler;
import app.deps.DependencyResolver;
import functions.Consumer;
import runtime.Intrinsics;
import tasks.CompletionListener;
import tasks.TaskResult;
import upload.EventUploader;

import org.json.JSONException;

/**
 * One class with two uses: owner and onComplete hold different types depending on which interface
 * method gets called.
 */
public final class PremiumCheckTask implements CompletionListener, DependencyResolver.Creator {
    public final Object onComplete;
    public final Object owner;

    public PremiumCheckTask(Object obj, Object obj2) {
        this.owner = obj;
        this.onComplete = obj2;
    }

    @Override
    public Object create() {
        // For create, owner must be an EventUploader and onComplete an Iterable.
        EventUploader eventUploader = (EventUploader) this.owner;
        Iterable iterable = (Iterable) this.onComplete;
        eventUploader.eventStore.recordSuccess(iterable);
        return null;
    }

    @Override
    public void onComplete(TaskResult task) {
        // For onComplete, owner must be MyApp and onComplete a Consumer.
        MyApp myApp = (MyApp) this.owner;
        Consumer consumer = (Consumer) this.onComplete;
        boolean isAppStarted = MyApp.isAppStarted;
        Intrinsics.checkNotNullParameter(myApp, "this$0");
        Intrinsics.checkNotNullParameter(consumer, "$onComplete");
        Intrinsics.checkNotNullParameter(task, "task");
        // On a failed fetch isPremiumResume keeps its previous value; the consumer still receives
        // false.
        if (task.isSuccessful()) {
            ParameterHandler handler = myApp.getRemoteConfig().parameterHandler;
            ConfigContainer activeConfig = ParameterHandler.getConfig(handler.activeCache);
            String defaultValue = null;
            String string;
            if (activeConfig != null) {
                try {
                    string = activeConfig.configs.getString("isPremiumResume");
                } catch (JSONException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            // Resolution order is active value first, then the default; true only when one of them
            // matches TRUE_PATTERN.
            boolean isPremium = true;
            resolve: {
                if (string != null) {
                    // A value that matches neither pattern falls through to the defaults rather
                    // than counting as false.
                    if (ParameterHandler.TRUE_PATTERN.matcher(string).matches()) {
                        handler.callListeners("isPremiumResume", ParameterHandler.getConfig(handler.activeCache));
                        break resolve;
                    }
                    if (ParameterHandler.FALSE_PATTERN.matcher(string).matches()) {
                        handler.callListeners("isPremiumResume", ParameterHandler.getConfig(handler.activeCache));
                        isPremium = false;
                        break resolve;
                    }
                }
                // Not usable in the active config: fall back to the defaults
                ConfigContainer defaultsConfig = ParameterHandler.getConfig(handler.defaultsCache);
                if (defaultsConfig != null) {
                    try {
                        defaultValue = defaultsConfig.configs.getString("isPremiumResume");
                    } catch (JSONException e) {}
                }
                // Any default that is not true gives false; a default matching neither pattern is
                // also logged as missing.
                if (defaultValue != null) {
                    if (!ParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
                        if (!ParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
                            ParameterHandler.logMissingValue("isPremiumResume", "Boolean");
                        }
                        isPremium = false;
                    }
                } else {
                    ParameterHandler.logMissingValue("isPremiumResume", "Boolean");
                    // With no value in either cache the flag ends up false.
                    isPremium = false;
                }
            }
            MyApp.isPremiumResume = isPremium;
        }
        // Called on every completion, successful or not, so the caller is never left waiting.
        consumer.invoke(task.isSuccessful());
    }
}

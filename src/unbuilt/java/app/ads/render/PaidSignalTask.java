/*
 * Builds the per-app ID signal for one request by reading feature flags from ClientConfig and
 * deciding, for a limited or unlimited request, whether to fetch a publisher ID and a paid ID from
 * their stores. Each fetch runs while holding its store's class lock, and the stored option
 * preferences default to true when unset. An IOException anywhere in the try block is reported,
 * and a signal built from the limited state alone is returned instead.
 */
package app.ads.render;

import android.content.Context;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import client.ClientConfig;
import runtime.AdServices;
import util.AppSettings;

public final class PaidSignalTask implements Callable {
    public final SignalCollector collector;

    @Override
    public final Object call() {
        final SignalCollector signalCollector = this.collector;
        Objects.requireNonNull(signalCollector);
        AppIdSignal signal;
        try {
            final Context context = signalCollector.context;
            final boolean b = signalCollector.requestInfo.isLimited();
            IdResult publisherResult = new IdResult();
            IdResult paidResult = new IdResult();
            // A limited request with the restricted flag off returns at once, skipping every store
            // read; each later flag pair uses the unrestricted flag when b is false and the
            // restricted one when b is true.
            if (b && !(Boolean) ClientConfig.instance.flags.get(Flags.paidSignalsRestrictedEnabled)) {
                return new AppIdSignal(true);
            }
            if ((!b && (Boolean) ClientConfig.instance.flags.get(Flags.publisherIdEnabled))
                    || (b && (Boolean) ClientConfig.instance.flags.get(Flags.publisherIdRestrictedEnabled))) {
                final IdStore store = PublisherIdStore.getInstance(context);
                final long longValue = (Long) ClientConfig.instance.flags.get(Flags.publisherIdTimeout);
                final boolean z = ((AppSettings) AdServices.instance.state.getSettings()).isTrackingAllowed();
                Objects.requireNonNull(store);
                // The fetch uses the configured timeout and whether tracking is allowed; if
                // neither flag applies, publisherResult stays an empty IdResult.
                synchronized (PublisherIdStore.class) {
                    publisherResult = store.fetch(null, null, longValue, z);
                }
            }
            final ClientConfig config = ClientConfig.instance;
            if ((Boolean) config.flags.get(Flags.resetEnabled)) {
                // With resets enabled, a client below the minimum version clears the paid store,
                // e.g. version 5 against minimum 7; the same comparison below then skips the paid
                // fetch.
                if (signalCollector.versionInfo.clientVersion < ((Integer) config.flags.get(Flags.minClientVersion)).intValue()) {
                    PaidIdStore.getInstance(context).reset();
                }
            }
            boolean publisherOption;
            boolean userOption;
            if ((!b && (Boolean) config.flags.get(Flags.paidV2Enabled))
                    || (b && (Boolean) config.flags.get(Flags.paidV2RestrictedEnabled))) {
                final IdStore paidStore = PaidIdStore.getInstance(context);
                if (signalCollector.versionInfo.clientVersion >= ((Integer) config.flags.get(Flags.minClientVersion)).intValue()) {
                    final long longValue2 = (Long) config.flags.get(Flags.paidV2Timeout);
                    final boolean z2 = ((AppSettings) AdServices.instance.state.getSettings()).isTrackingAllowed();
                    Objects.requireNonNull(paidStore);
                    synchronized (PaidIdStore.class) {
                        // A stored publisher option of false yields an empty IdResult without
                        // fetching; the option is then read a second time, outside the lock, for
                        // the signal.
                        paidResult = !paidStore.storage.preferences.getBoolean("paidv2_publisher_option", true) ? new IdResult()
                                : paidStore.fetch(null, null, longValue2, z2);
                    }
                    publisherOption = paidStore.storage.preferences.getBoolean("paidv2_publisher_option", true);
                } else {
                    // Below the minimum version no fetch happens and the publisher option is taken
                    // as true, but the user option is still read from the store.
                    publisherOption = true;
                }
                userOption = paidStore.storage.preferences.getBoolean("paidv2_user_option", true);
            } else {
                // With paid v2 off for this mode, both options are true and paidResult stays
                // empty.
                publisherOption = true;
                userOption = true;
            }
            signal = new AppIdSignal(publisherResult, paidResult, publisherOption, userOption, b);
        }
        catch (IOException ex) {
            final AppState state = AdServices.instance.state;
            ErrorReporter.create(state.context, state.versionInfo).report(ex, "PerAppIdSignal");
            // The fallback signal still reflects whether the request was limited, and the error is
            // reported under the tag "PerAppIdSignal".
            signal = new AppIdSignal(signalCollector.requestInfo.isLimited());
        }
        return signal;
    }

    public PaidSignalTask(final SignalCollector collector) {
        this.collector = collector;
    }
}

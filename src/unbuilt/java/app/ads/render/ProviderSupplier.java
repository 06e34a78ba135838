/*
 * Provider whose id picks what it builds from one source provider; each branch casts source to the
 * type it expects, so an id paired with the wrong source fails with ClassCastException.
 */
package app.ads.render;

import android.os.Bundle;

import java.util.Collections;
import java.util.Objects;

public final class ProviderSupplier implements ProviderFactory {
    public final int id;
    public final Provider source;

    public ProviderSupplier(final Provider source, final int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            default: {
                // Covers every unlisted id, such as the 4 used for request extras, and reads the
                // bundle from the factory's module without calling get.
                return new ExtrasSignal((Bundle) ((RequestExtrasFactory) source).module.extras);
            }
            case 3: {
                // Ad type 3 maps to REWARDED_INTERSTITIAL; any other value, e.g. 0, to
                // REWARD_BASED_VIDEO_AD.
                return Objects.requireNonNull(((RequestParamsFactory) source).requestParams().options.adType == 3 ? AdType.REWARDED_INTERSTITIAL : AdType.REWARD_BASED_VIDEO_AD, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                final LoadListener loadListener = (LoadListener) source.get();
                final TaskExecutor executor = AdExecutors.background;
                // Each call builds a new one-element set pairing the listener with the background
                // executor.
                return Objects.requireNonNull(Collections.singleton(new ListenerEntry(loadListener, executor)), "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                return new ListenerSet(((SetProvider) source).get());
            }
            case 0: {
                return new SignalSourceWrapper((SignalSource) source.get());
            }
        }
    }
}

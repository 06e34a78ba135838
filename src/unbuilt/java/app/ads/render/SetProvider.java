/*
 * Builds handler entries from a provided handler, chosen by id. Id 0 wraps a ClickHandler in one
 * HandlerEntry, and any other id returns a singleton set holding an ImpressionHandler entry; both
 * run on the direct executor.
 */
package app.ads.render;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SetProvider implements FactoryProvider {
    public final Object arg;
    public final int id;
    public final ValueProvider provider;

    public SetProvider(Object obj, ValueProvider provider, int i) {
        this.id = i;
        this.arg = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // The provider is queried on every get, so each call builds a new entry.
                ClickHandler clickHandler = (ClickHandler) this.provider.get();
                return new HandlerEntry(clickHandler, AdExecutors.DIRECT);
            default:
                ImpressionHandler impressionHandler = (ImpressionHandler) this.provider.get();
                Set set = Collections.singleton(new HandlerEntry(impressionHandler, AdExecutors.DIRECT));
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
        }
    }
}

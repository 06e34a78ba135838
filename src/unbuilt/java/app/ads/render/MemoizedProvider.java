/*
 * Wraps a ValueProvider so its value is computed once and then served from a cache; of avoids
 * wrapping a provider that is already a MemoizedProvider or a CachingProvider.
 */
package app.ads.render;

public final class MemoizedProvider implements ValueProvider {
    public static final Object UNSET = new Object();
    public volatile ValueProvider provider;
    /**
     * UNSET marks that no value is cached yet, so a cached null still counts as a real value.
     */
    public volatile Object cachedValue = UNSET;

    public MemoizedProvider(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider of(ValueProvider provider) {
        if ((provider instanceof MemoizedProvider) || (provider instanceof CachingProvider)) {
            return provider;
        }
        return new MemoizedProvider(provider);
    }

    @Override
    public final Object get() {
        Object value = this.cachedValue;
        if (value == UNSET) {
            ValueProvider source = this.provider;
            // A null source means another call has already cached the value and released the
            // provider, so cachedValue is read again.
            if (source == null) {
                value = this.cachedValue;
            } else {
                value = source.get();
                this.cachedValue = value;
                // The source is dropped only after the value is written, so later callers that
                // find it null can rely on the cache.
                this.provider = null;
            }
        }
        return value;
    }
}

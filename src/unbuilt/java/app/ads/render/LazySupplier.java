/*
 * Provides two shared instances, get and set. Each acts as a ValueSupplier returning the current
 * FlagValues value from FlagHolder, and as a ValueCallback whose accept takes an AdWebView and
 * does nothing more.
 */
package app.ads.render;

import app.measurement.service.MeasurementFlag;
import app.measurement.service.MeasurementFlags;
import app.measurement.service.ValueSupplier;
import flags.FlagHolder;
import flags.FlagValues;

public final class LazySupplier implements ValueCallback, ValueSupplier {
    public static final LazySupplier get = new LazySupplier();
    public static final LazySupplier set = new LazySupplier();

    @Override
    public Object get() {
        MeasurementFlag flag = MeasurementFlags.BASE_FLAG;
        // The value is read from the holder's supplier on every call rather than kept.
        return ((FlagValues) FlagHolder.INSTANCE.supplier.get()).value();
    }

    @Override
    public void accept(Object obj) {
        AdWebView view = (AdWebView) obj;
    }
}

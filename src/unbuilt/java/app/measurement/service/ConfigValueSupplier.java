/*
 * A singleton supplier that returns the current value of the remote flag source's flags on every
 * supply call.
 */
package app.measurement.service;

import app.measurement.core.RemoteFlagSource;

public final class ConfigValueSupplier implements ValueSupplier {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object supply() {
        ConfigFlag flag = ConfigFlags.primaryFlag;
        RemoteFlagSource source = RemoteFlagSource.INSTANCE;
        // The value is read fresh on each call and not cached here.
        return source.flags().currentValue();
    }
}

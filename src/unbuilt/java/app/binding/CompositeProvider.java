/*
 * Assembles a Pipeline from three stored suppliers. build() asks each supplier in turn for its
 * product and passes the resulting Source, Settings and Sink to the Pipeline constructor.
 */
package app.binding;

import provider.Pipeline;
import provider.ProviderSupplier;
import provider.Settings;
import provider.SettingsProvider;
import provider.Sink;
import provider.Source;

public final class CompositeProvider implements ProviderSupplier {

    public final Object firstProvider;

    public final Object secondProvider;

    public final Object thirdProvider;

    public CompositeProvider(Object firstProvider, Object secondProvider, Object thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object build() {
        // The suppliers are built in order first, second, third. The first and third results are
        // cast from Object, so a supplier of the wrong kind fails here with ClassCastException.
        Source first = (Source) ((ProviderSupplier) firstProvider).build();
        // The second supplier must also be a SettingsProvider, whose build() yields Settings with
        // no further cast.
        Settings second = ((SettingsProvider) (ProviderSupplier) secondProvider).build();
        Sink third = (Sink) ((ProviderSupplier) thirdProvider).build();
        return new Pipeline(first, second, third);
    }

}

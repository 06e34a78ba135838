/*
 * Produces one HandlerEntry per get, chosen by id. Id 0 adapts an EventHandler and runs it on the
 * direct executor, and other ids wrap a VideoHandler on the main executor.
 */
package app.ads.render;

public final class SwitchingProvider implements FactoryProvider {
    public final Object arg;
    public final int id;
    public final ValueProvider provider;

    public SwitchingProvider(Object obj, ValueProvider provider, int i) {
        this.id = i;
        this.arg = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Id 0 requires provider to be an InstanceProvider and reads its held instance
                // directly instead of calling get.
                EventHandler handler = (EventHandler) ((InstanceProvider) this.provider).instance.value;
                return new HandlerEntry(new EventHandlerAdapter(handler), AdExecutors.DIRECT);
            default:
                return new HandlerEntry((VideoHandler) this.provider.get(), AdExecutors.MAIN);
        }
    }
}

/*
 * Creates one of two objects from injected providers, chosen by kind. Kind 0 builds an ad loader
 * from the context, a scheduler, a session, a signal source and the shared background executor,
 * with fresh load and loader options. Any other kind builds an ad request builder from the
 * context, an executor, app info, consent info, a request store, a new timer and the current
 * config. Each get call builds a new object and reads the providers again.
 */
package app.ads.render;

import android.content.Context;

import app.ads.support.LoaderOptions;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {
    public final int kind;

    public ServiceFactory(Provider contextProvider, Provider executorProvider, Provider optionsProvider, Provider sessionProvider, Provider storeProvider, Provider extraProvider, Provider configProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.optionsProvider = optionsProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.extraProvider = extraProvider;
        this.configProvider = configProvider;
    }

    public final Provider contextProvider;
    public final Provider executorProvider;
    public final Provider optionsProvider;
    public final Provider sessionProvider;
    public final Provider storeProvider;
    public final Provider extraProvider;
    public final Provider configProvider;

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                // Some providers are cast to narrower provider types and called through their own
                // getters, so each must be of that type for the kind in use.
                Context context = ((ContextSupplier) this.contextProvider).getContext();
                Provider options = this.optionsProvider;
                Object scheduler = this.executorProvider.get();
                Object session = options.get();
                LoadOptions loadOptions = new LoadOptions();
                SignalSource signalSource = ((SignalSourceProvider) this.storeProvider).get();
                TaskExecutor background = AdExecutors.background;
                // Throws NullPointerException with this message if the shared background executor
                // is null.
                Objects.requireNonNull(background, "Cannot return null from a non-@Nullable @Provides method");
                return new AdLoader(context, (RequestScheduler) scheduler, (AdSession) session, loadOptions, signalSource, background, new LoaderOptions());
            default:
                return new AdRequestBuilder((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (AppInfo) this.optionsProvider.get(), (ConsentInfo) ((ConsentInfoProvider) this.sessionProvider).get(), (RequestStore) this.storeProvider.get(), new RequestTimer(), ((ConfigProvider) this.configProvider).getConfig());
        }
    }
}

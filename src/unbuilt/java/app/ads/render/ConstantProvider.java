/*
 * Supplies one fixed value per id: id 0 gives the app-open ad format, id 1 a stage range from
 * signals to renderer, and any other id a new ProvidedInstance on each call.
 */
package app.ads.render;

import java.util.Objects;

public final class ConstantProvider implements FactoryProvider {
    public final int id;

    public ConstantProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                AdFormat format = AdFormat.APP_OPEN;
                Objects.requireNonNull(format, "Cannot return null from a non-@Nullable @Provides method");
                return format;
            case 1:
                return new StageRange(PipelineStage.SIGNALS, PipelineStage.RENDERER);
            default:
                return new ProvidedInstance();
        }
    }
}

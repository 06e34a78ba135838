/*
 * Versioned source that holds a task scope, a request config, a request source and a tag. Each
 * createFlow launches a new DeferredRequestTask, given this object, on the stored scope and
 * returns what launch yields. Its version is fixed at 17.
 */
package app.ads.render;

public final class DeferredRequest implements VersionedSource {

    public final TaskScope scope;
    public final RequestConfig config;
    public final RequestSource source;
    public final String tag;

    public DeferredRequest(TaskScope scope, RequestConfig config, RequestSource source, String tag) {
        this.scope = scope;
        this.config = config;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final future.PendingResult createFlow() {
        return scope.launch(new DeferredRequestTask(this));
    }

    @Override
    public final int getVersion() {
        return 17;
    }
}

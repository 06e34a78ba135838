/*
 * Versioned source that wraps a fresh ContentResult with PendingResults.of on each createFlow, at
 * fixed version 52.
 */
package app.ads.render;

public final class ContentLoader implements VersionedSource {

    @Override
    public final future.PendingResult createFlow() {
        return PendingResults.of(new ContentResult());
    }

    @Override
    public final int getVersion() {
        return 52;
    }
}

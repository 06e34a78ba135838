/*
 * Shared function that wraps a non-null String in an AdapterId and maps null to null; a non-String
 * input throws ClassCastException.
 */
package app.ads.render;

public final class ToAdapterFunction implements Transform {
    public static final ToAdapterFunction INSTANCE;

    static {
        INSTANCE = new ToAdapterFunction();
    }

    @Override
    public final Object apply(final Object o) {
        final String s = (String)o;
        AdapterId adapterId;
        if (s == null) {
            adapterId = null;
        }
        else {
            adapterId = new AdapterId(s);
        }
        return adapterId;
    }
}

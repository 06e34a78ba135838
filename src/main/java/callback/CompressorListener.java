package callback;

/**
 * Selection listener of CheckableFileAdapter; target is the screen that owns the list (the
 * compressor menu).
 */
public final class CompressorListener {
    /**
     * Typed as Object, so readers must cast it back to the owning screen's type.
     */
    public final Object target;

    public CompressorListener(Object target) {
        this.target = target;
    }
}

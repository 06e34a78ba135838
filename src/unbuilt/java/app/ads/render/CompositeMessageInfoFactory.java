/*
 * Routes message-info lookups to whichever of its first two delegates first reports support for a
 * class; with fewer than two delegates, a class the first one rejects throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ads.render;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(final MessageInfoFactory... factories) {
        this.factories = factories;
    }

    // Only the first two delegates are consulted.
    @Override
    public final MessageInfo messageInfoFor(final Class clazz) {
        for (int i = 0; i < 2; ++i) {
            final MessageInfoFactory delegate = factories[i];
            if (delegate.isSupported(clazz)) {
                return delegate.messageInfoFor(clazz);
            }
        }
        // Reached when neither delegate supports clazz; isSupported returns false for the same
        // class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        for (int i = 0; i < 2; ++i) {
            if (factories[i].isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }
}

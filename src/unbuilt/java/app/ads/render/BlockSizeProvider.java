/*
 * Supplies a descriptor looked up under the default key from the given source, and reports a fixed
 * block size of 24.
 */
package app.ads.render;

public final class BlockSizeProvider implements VersionedSource {

    public final DescriptorSource source;

    public BlockSizeProvider(DescriptorSource source) {
        this.source = source;
    }

    @Override
    public final descriptors.Descriptor getDescriptor() {
        return source.lookup(DescriptorKeys.defaultKey);
    }

    @Override
    public final int getBlockSize() {
        return 24;
    }
}

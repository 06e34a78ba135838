/*
 * Key factory that builds new key data from a key format, parses key formats from bytes, and
 * checks only the type of a format.
 */
package app.ads.render;

import app.ads.keys.KeyFactoryBase;

public final class KeyManagerImpl extends KeyFactoryBase {
    @Override
    public final Message createKey(Message keyFormat) {
        final ProtoKey format = (ProtoKey) keyFormat;
        KeyBuilder builder = ProtoKeyData.newBuilder();
        // The builder is made mutable before each direct change to its instance, first applying
        // the format and then the defaults.
        builder.ensureMutable();
        ProtoKeyData.applyFormat((ProtoKeyData) builder.instance, format);
        builder.ensureMutable();
        ProtoKeyData.setDefaults((ProtoKeyData) builder.instance);
        final ProtoKeyData key = (ProtoKeyData) builder.build();
        return key;
    }

    @Override
    public final Message parseKey(ByteBlock inputStream) {
        // The bytes are parsed as a key format, not as key data, with default extensions.
        return ProtoKey.parseFrom(inputStream, ParseExtensions.DEFAULT);
    }

    /**
     * The registry argument is not kept; only the key class goes to the base.
     */
    public KeyManagerImpl(KeyFormatRegistry registry, Class keyClass) {
        super(keyClass);
    }

    @Override
    public final void validateKey(Message keyFormat) {
        // Only the type of the key format is checked.
        ProtoKey format = (ProtoKey) keyFormat;
    }
}

/*
 * Message with two int fields whose single default instance is created and registered with
 * LiteMessage when the class loads; dynamicMethod answers the schema's selector calls.
 */
package app.ads.render;

public final class ProtoMessageLite extends LiteMessage implements MessageView {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;

    static {
        ProtoMessageLite protoMessageLite = new ProtoMessageLite();
        DEFAULT_INSTANCE = protoMessageLite;
        LiteMessage.registerDefault(ProtoMessageLite.class, protoMessageLite);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same selector mapping as the duration message: 1 gives byte 1, 3 a layout whose object
        // array ends with ValueVerifier.instance, 4 a new instance, 5 a builder, 6 the default,
        // others null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.instance});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessageBuilder(0);
            }
            return new ProtoMessageLite();
        }
        return (byte) 1;
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

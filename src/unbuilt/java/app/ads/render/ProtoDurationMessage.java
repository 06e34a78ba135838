/*
 * Holds an optional duration as presence bits in zzd and a long in zze, plus zzf and zzg, with one
 * default instance created and registered with LiteMessage when the class loads.
 */
package app.ads.render;

public final class ProtoDurationMessage extends LiteMessage implements MessageView {
    private static final ProtoDurationMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private long zze;
    private String zzf = "";
    private ByteData zzg = ByteData.empty;

    static {
        ProtoDurationMessage protoDurationMessage = new ProtoDurationMessage();
        DEFAULT_INSTANCE = protoDurationMessage;
        LiteMessage.registerDefault(ProtoDurationMessage.class, protoDurationMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Selector dispatch after subtracting one: 1 gives byte 1, 3 a RawMessageLayout over the
        // default instance, 4 a new instance, 5 a builder, 6 the default instance, anything else
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DurationMessageBuilder(0);
            }
            return new ProtoDurationMessage();
        }
        return (byte) 1;
    }

    public static ProtoDurationMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoDurationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasDuration() {
        // Bit 0 marks presence: zzd = 3 gives true, zzd = 2 false; getDurationMillis returns zze
        // either way.
        return (this.zzd & 1) != 0;
    }

    public final long getDurationMillis() {
        return this.zze;
    }
}

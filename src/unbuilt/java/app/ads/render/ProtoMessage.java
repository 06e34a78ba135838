/*
 * Defines a lite protobuf-style message whose shared default instance is registered with
 * LiteMessage at class load. dynamicMethod answers the runtime's requests for initialization
 * state, schema info, new instances, builders and the default instance.
 */
package app.ads.render;

public final class ProtoMessage extends LiteMessage implements ProtoType {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private int bitField2;
    private ProtoList messageList = ArrayProtoList.EMPTY;
    private String text = "";
    private ByteBlock blob = ByteBlock.EMPTY;
    private IntList intList = IntArrayList.EMPTY;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // The selector is shifted down by one, so selector 1 hits case 0 and returns 1, and
        // selector 4 returns a new empty message; selectors without a case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                ProtoMessage instance = DEFAULT_INSTANCE;
                Object[] objArr = {"", "", "", "", "", "", ProtoEntry.class, ""};
                return new MessageInfo(instance, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new TypedBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

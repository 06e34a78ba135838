/*
 * Builds one composite of message info sources for each instance and publishes it through the
 * final serviceInfo field. The second source is looked up by reflection while the object is being
 * built.
 */
package app.ads.render;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Combines the generated info source with the descriptor-based one, or a fallback if that class is missing. */
public final class ProtoInfoFactory implements SchemaSource {
    public static final MessageInfoSource defaultInfo = new FallbackInfoSource();
    public final MessageInfoSource serviceInfo;

    /**
     * The checked exceptions declared here cannot escape the reflective lookup, because the catch
     * below takes any Exception. Construction therefore picks defaultInfo instead of failing.
     */
    public ProtoInfoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoSource protoInfo;
        try {
            // A failure here falls back to defaultInfo. That covers a missing class, a missing
            // getInstance, an error while invoking it statically, or a result that is not a
            // MessageInfoSource.
            Class<?> messageFactoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method instanceMethod = messageFactoryClass.getDeclaredMethod("getInstance");
            protoInfo = (MessageInfoSource) instanceMethod.invoke(null);
        } catch (Exception e) {
            protoInfo = defaultInfo;
        }
        // GeneratedInfoSource.INSTANCE always goes first and the resolved source second, whichever
        // branch ran.
        MessageInfoSource[] serviceInfos = new MessageInfoSource[]{GeneratedInfoSource.INSTANCE, protoInfo};
        CompositeInfoSource composite = new CompositeInfoSource(serviceInfos);
        byte[] sharedBytes = ProtoSupport.SHARED_BYTES;
        this.serviceInfo = composite;
    }
}

/*
 * Pairs a payload descriptor with its encoded bytes and a mutable read position that starts at
 * zero.
 */
package app.ads.render;

public final class EncodedPayload {
    public final PayloadDescriptor descriptor;
    public final byte[] bytes;
    public int position;

    public EncodedPayload(PayloadDescriptor descriptor, byte[] bytes) {
        this.descriptor = descriptor;
        this.bytes = bytes;
    }
}

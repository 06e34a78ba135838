/*
 * Declares, with no implementation, the operations a concrete codec must supply. These are
 * wrapping and unwrapping values into a CodecContext, reading or writing one schema field,
 * emitting start and end markers, testing a reader for emptiness and releasing a value.
 */
package app.ads.render;

public abstract class Codec {
    public abstract CodecContext wrapValue(Object value);

    public abstract CodecContext unwrapValue(Object value);

    public abstract Object readField(Schema schema, FieldReader reader, int fieldIndex);

    public abstract Object writeField(Object target, FieldWriter writer, Object fieldValue, Schema schema, CodecContext context, Object extra, Allocator allocator);

    public abstract void release(Object value);

    public abstract void emitStart(FieldWriter writer, Object value, Schema schema, CodecContext context);

    public abstract void emitEnd(Emitter emitter, Object value, Schema schema, CodecContext context);

    public abstract boolean isEmpty(FieldReader reader);
}

/*
 * Glide DataRewinder for ByteBuffer data: each rewindAndGet moves the buffer's position back to 0
 * so the same buffer can be read again from its start.
 */
package app.io;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
   public final ByteBuffer buffer;

   public ByteBufferRewinder(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public Object rewindAndGet() {
      ((Buffer) this.buffer).position(0);
      return this.buffer;
   }

   @Override
   public void cleanup() {
   }

   /**
    * build casts the data to ByteBuffer, so any other type throws ClassCastException.
    */
   public static class Factory implements DataRewinder.Factory {
      @Override
      public DataRewinder build(Object data) {
         ByteBuffer buffer = (ByteBuffer) data;
         return new ByteBufferRewinder(buffer);
      }

      @Override
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }
   }
}

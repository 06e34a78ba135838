/*
 * Resource wrapper around a non-null byte array: get returns that same array, recycle does
 * nothing, and size is its length in bytes.
 */
package app.io;

import java.util.Objects;

import app.resource.Resource;

public class ByteArrayResource implements Resource<byte[]> {
   public final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      Objects.requireNonNull(bytes, "Argument must not be null");
      this.bytes = bytes;
   }

   @Override
   public byte[] get() {
      return this.bytes;
   }

   @Override
   public void recycle() {
   }

   @Override
   public Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @Override
   public int getSize() {
      return this.bytes.length;
   }
}

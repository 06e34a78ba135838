/*
 * Encodes a bitmap resource into JPEG bytes at quality 100 and returns them as a byte-array
 * resource.
 */
package app.encode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.io.ByteArrayResource;
import app.options.Options;
import app.resource.Resource;

public class BitmapEncoder implements Encoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override
  public Resource<byte[]> encode(Resource<Bitmap> resource, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = resource.get();
    bitmap.compress(compressFormat, quality, os);
    // The input resource is recycled once its bytes are written, so callers must not use it after
    // encode returns.
    resource.recycle();
    return new ByteArrayResource(os.toByteArray());
  }
}

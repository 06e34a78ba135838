/*
 * Turns an InputStream into a readable pipe descriptor. The read end is returned at once, while a
 * PipeWriter on the shared thread pool copies the stream into the write end.
 */
package app.ads.render;

import android.os.ParcelFileDescriptor;

import client.PipeWriter;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipes {
    public static ParcelFileDescriptor pipeFrom(InputStream inputStream) throws IOException {
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ((PoolExecutor) AdExecutors.THREAD_POOL).executor.execute(new PipeWriter(inputStream, createPipe[1], 8));
        return parcelFileDescriptor;
    }
}

/*
 * Picks its behaviour from the kind given at construction. For every kind except 2, apply joins
 * the column-0 blobs of a cursor's rows into one array, and kind 2 turns a throwable into a
 * lock-timeout failure.
 */
package app.listeners;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import listener.FilePathListener;

public final class BlobJoinMapper implements FilePathListener, Continuation {

    public static final BlobJoinMapper BLOB_JOINER = new BlobJoinMapper(0);
    public static final BlobJoinMapper BLOB_JOINER_FOUR = new BlobJoinMapper(4);
    public static final BlobJoinMapper BLOB_JOINER_SECONDARY = new BlobJoinMapper(1);
    public static final BlobJoinMapper BLOB_JOINER_THREE = new BlobJoinMapper(3);
    public final int kind;

    public BlobJoinMapper(int i) {
        this.kind = i;
    }

    public Object apply(Object obj) {
        switch (this.kind) {
            default: {
                Cursor cursor = (Cursor) obj;
                ArrayList chunks = new ArrayList<>();
                int totalLength = 0;
                // Reading starts from the cursor's current position and leaves the cursor open at
                // its end. Lengths are summed in this first pass so the result can be allocated
                // once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                // Chunks are copied in row order. Blobs of 3 and 5 bytes give an 8-byte result,
                // with the second chunk starting at offset 3. An empty cursor gives a zero-length
                // array.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                throw new RuntimeException("Timed out while trying to acquire the lock.", th);
            }
        }
    }

    @Override
    public Object then(Task task) {
        return 403;
    }

    public void a(Exception exc) {
    }

    @Override
    public void onFileClick(String message) {
    }

}

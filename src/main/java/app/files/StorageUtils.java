/*
 * Keeps two static lists of two-letter codes and a companion StorageInfo. StorageInfo reads the
 * data partition through StatFs and formats byte counts as whole-number KB, MB or GB strings with
 * comma separators.
 */
package app.files;

import android.os.Environment;
import android.os.StatFs;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageUtils {

    /** Handy storage helpers */
    public static final StorageInfo companion = new StorageInfo(null);

    /**
     * These lists are public and mutable, so callers share and can change them.
     */
    public static ArrayList<String> categoryCodes = CollectionsKt.arrayListOf(
            new String[]{"PL", "CL", "LT", "RS", "CI"});

    public static ArrayList<String> shortCategoryCodes = CollectionsKt.arrayListOf(
            new String[]{"PL", "LT"});

    public static final class StorageInfo {
        public StorageInfo(DefaultConstructorMarker marker) {}

        public final String formatSize(long bytes) {
            String suffix = null;

            // Each step uses integer division, which drops the remainder. 1536 bytes gives "1 KB".
            // 5,000,000 bytes goes to 4882 KB and then to "4 MB". Scaling stops at GB, so 2 TiB
            // shows as "2,048 GB".
            if (bytes >= 1024) {
                suffix = " KB";
                bytes = bytes / 1024;
                if (bytes >= 1024) {
                    suffix = " MB";
                    bytes = bytes / 1024;
                    if (bytes >= 1024) {
                        suffix = " GB";
                        bytes = bytes / 1024;
                    }
                }
            }

            // Values under 1024 bytes get no suffix and print as a bare number.
            StringBuilder builder = new StringBuilder(String.valueOf(bytes));
            // Inserts a comma every three digits, counting from the right. For example, 1023
            // becomes "1,023" and 2048 becomes "2,048".
            int i = builder.length() - 3;
            while (i > 0) {
                builder.insert(i, ',');
                i -= 3;
            }
            if (suffix != null) builder.append(suffix);
            String str = builder.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            return str;
        }

        public final String getTotalStorage() {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();

            // Total size is block count times block size; 1,000,000 blocks of 4096 bytes gives
            // 4,096,000,000.
            long totalBytesAvailable = totalBlocks * blockSize;
            return formatSize(totalBytesAvailable);
        }

        public final String getUsedStorage() {
            File directory = Environment.getDataDirectory();
            StatFs stat = new StatFs(directory.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();

            long totalBytesAvailable = totalBlocks * blockSize;

            Intrinsics.checkNotNullExpressionValue(Environment.getDataDirectory(), "getDataDirectory(...)");
            new StatFs(directory.getPath());

            stat.getBlockSizeLong();
            // Counts only blocks that apps can use, so blocks reserved for the system count as
            // used below.
            long availableBlocks = stat.getAvailableBlocksLong();

            long availableBytes = availableBlocks * blockSize;

            // Used space is total bytes minus available bytes, both computed with the same block
            // size.
            long usedBytes = totalBytesAvailable - availableBytes;
            return formatSize(usedBytes);
        }
    }
}

package app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import java.io.File
import java.util.Locale

/**
 * Sizes of the internal storage, size text, and the APK file of an installed app.
 */
object StorageUtil {
    /** The installed APK of [packageName], or null when the package is not found. */
    @JvmStatic
    fun getApkFile(context: Context, packageName: String): File? {
        return try {
            File(context.packageManager.getApplicationInfo(packageName, 0).sourceDir)
        } catch (e: PackageManager.NameNotFoundException) {
            // Returns null for a package that is not installed; callers must check.
            null
        }
    }

    /** Size text in the largest fitting unit, for example "1.5 MB". */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        // Dividing by 1024.0 keeps the fraction, for example 1536 → "1.5 KB".
        var value = size / 1024.0
        var unit = 0
        // Capped at TB, so 2 PB shows as "2048.0 TB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    @JvmStatic
    fun getTotalInternalMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Total size of the data partition in bytes, as block count × block size.
        return stat.blockCountLong * stat.blockSizeLong
    }

    @JvmStatic
    fun getAvailableInternalMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Counts only the blocks apps may use, so it can be less than the free blocks.
        return stat.availableBlocksLong * stat.blockSizeLong
    }
}

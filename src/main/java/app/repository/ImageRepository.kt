package app.repository

import android.content.Context
import java.util.Locale

/** Reads media from the device's MediaStore through [context]'s content resolver. */
class ImageRepository(@JvmField val context: Context) {
    /** Size text such as "2.4 MB"; [si] counts in 1000s instead of 1024s. */
    @JvmOverloads
    fun formatSize(size: Long, si: Boolean = false): String {
        val unit = if (si) 1000 else 1024
        // Anything below one unit is shown in bytes, for example 1023 → "1023 B"; a negative size
        // also ends up here.
        if (size < unit) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size.toDouble() / unit
        var index = 0
        // Stops at TB. For example, 1536 → 1.5 → "1.5 KB".
        while (value >= unit && index < units.size - 1) {
            value /= unit
            index++
        }
        return String.format(Locale.US, "%.1f %s", value, units[index])
    }
}

package model

import android.content.pm.ApplicationInfo

/**
 * One pickable entry of the send tabs (image, video, song, document, app or contact): display
 * name, path, size text shown in the row, the folder/category it came from, the package info for
 * apps, and whether it is selected. Two entries are equal when they show the same file, whatever
 * their selected flag, so a fresh load can be matched against the saved selection.
 */
class FileItem2 @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val size: String,
    @JvmField val folder: String,
    @JvmField val appInfo: ApplicationInfo? = null,
    @JvmField var selected: Boolean = false
) {
    /** Form used by the decompiled Java callers, which still pass the Kotlin default mask. */
    constructor(name: String, path: String, size: String, folder: String, appInfo: ApplicationInfo?, selected: Boolean, mask: Int) :
            this(name, path, size, folder, appInfo, selected)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileItem2) return false
        // selected and appInfo are left out, so a reloaded entry equals its saved copy even if
        // either differs.
        return name == other.name && path == other.path && size == other.size && folder == other.folder
    }

    /**
     * Uses the same four fields as equals, so equal entries hash alike, as HashSet and HashMap
     * lookups require.
     */
    override fun hashCode(): Int = ((name.hashCode() * 31 + path.hashCode()) * 31 + size.hashCode()) * 31 + folder.hashCode()

    override fun toString(): String = "FileItem2(name=$name, path=$path, size=$size, folder=$folder, selected=$selected)"
}

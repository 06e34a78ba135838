package app.video

import android.net.Uri

/** One video album (MediaStore bucket): id, display name, newest date and a thumbnail Uri. */
data class VideoBucket(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val dateModified: Long,
    @JvmField val thumbnailUri: Uri
)

package app.model

import android.net.Uri

/** One photo album (MediaStore bucket): its id, display name and the Uri of its newest image. */
data class BucketItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val coverUri: Uri?
)

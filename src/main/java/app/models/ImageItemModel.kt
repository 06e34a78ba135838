package app.models

import android.net.Uri
import app.model.BucketItem

/** What a photo-album row shows: the album's cover ([banner]) and its [name]. */
class ImageItemModel(bucket: BucketItem) {
    /**
     * Null when the album has no cover; the row must cope with a missing image.
     */
    @JvmField
    val banner: Uri? = bucket.coverUri

    @JvmField
    val name: String = bucket.name
}

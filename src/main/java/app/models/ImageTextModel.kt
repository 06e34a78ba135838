package app.models

import android.net.Uri
import app.video.VideoBucket

/** What a video-album row shows: the album's thumbnail ([image]) and its name ([text]). */
class ImageTextModel(bucket: VideoBucket) {
    /**
     * Never null; copied from the bucket when the row model is made.
     */
    @JvmField
    val image: Uri = bucket.thumbnailUri

    @JvmField
    val text: String = bucket.name
}

package app.contacts

import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BucketItem
import app.sources.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FileItem2
import viewmodels.FileViewModel

/**
 * The photo tab's state: the list of albums, or the images of one album (loaded by
 * ShowImagesCoroutine), marked against the shared selection in [fileViewModel].
 */
class BrowserViewModel(
    @JvmField val imageSource: ImageSource,
    @JvmField val fileViewModel: FileViewModel
) : ViewModel() {

    /**
     * Set from a background thread with postValue(). Observers get it on the main thread, and
     * quick successive posts may reach them only as the last value.
     */
    @JvmField
    val state = MutableLiveData<BrowserUiState>()

    /** Groups the device's images by album (newest first) and shows the albums. */
    fun showBuckets() {
        // The MediaStore query runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // A null cursor gives an empty album list, not an error.
            val buckets: List<BucketItem> = try {
                // Sorted by DATE_MODIFIED descending, so the first row seen for a bucket is its
                // newest image, which becomes the cover.
                imageSource.repository.context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media._ID
                    ),
                    null,
                    null,
                    "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
                )?.use { cursor ->
                    val bucketMap = LinkedHashMap<Long, BucketItem>()
                    val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    // LinkedHashMap keeps insertion order, so albums are ordered by their newest
                    // image.
                    while (cursor.moveToNext()) {
                        val bucketId = cursor.getLong(bucketIdColumn)
                        // Only the first row of each bucket is kept; a null album name becomes "".
                        if (!bucketMap.containsKey(bucketId)) {
                            bucketMap[bucketId] = BucketItem(
                                bucketId,
                                cursor.getString(nameColumn) ?: "",
                                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
                            )
                        }
                    }
                    ArrayList(bucketMap.values)
                } ?: listOf()
            } catch (e: Throwable) {
                e.printStackTrace()
                listOf()
            }
            state.postValue(BrowserUiState.Buckets(buckets))
        }
    }

    sealed class BrowserUiState {
        class Buckets(@JvmField val buckets: List<BucketItem>) : BrowserUiState()
        class Images(@JvmField val bucket: BucketItem, @JvmField val images: List<FileItem2>) : BrowserUiState()
    }
}

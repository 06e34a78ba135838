/*
 * Queries the device's videos on a background thread, groups them by folder bucket and publishes
 * the list as a ViewState for the UI. The constructor starts the first load through showBuckets.
 * The result goes to buckets, and showingContent forwards buckets to its observers. Rows come
 * newest first, so each bucket takes its name, date and thumbnail from its most recent video.
 */
package app.contacts

import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import model.FileItem2
import app.video.VideoBucket
import app.video.VideoBucketComparator
import viewmodels.FileViewModel
import app.sources.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoBrowserViewModel(
    @JvmField val context: ImageSource,
    @JvmField val selectionRepository: FileViewModel
) : ViewModel() {

    /**
     * Filled from an IO coroutine, which is why showBuckets writes it with postValue instead of
     * setting the value directly.
     */
    @JvmField
    val buckets = MutableLiveData<ViewState>()
    private val videos = MutableLiveData<List<FileItem2>>()

    @JvmField
    val showingContent: LiveData<ViewState> = liveData {
        emitSource(buckets)
    }

    init {
        liveData {
            emitSource(videos)
        }

        // Loading begins as soon as the ViewModel is built, so observers get a Loaded state
        // without calling anything.
        showBuckets()
    }


    fun showBuckets() {
        viewModelScope.launch(Dispatchers.IO) {
            val source = context.repository
            // Any failure while querying ends up as an empty bucket list
            val buckets: List<VideoBucket> = try {
                // ContentResolver.query can return null, and the elvis after the use block turns
                // that case into an empty list.
                source.context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Video.Media.BUCKET_ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATE_MODIFIED,
                    ),
                    null,
                    null,
                    "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
                )?.use { cursor ->
                val bucketMap = LinkedHashMap<Long, VideoBucket>()

                // An empty cursor skips the column lookups and yields an empty list.
                if (cursor.moveToFirst()) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val bucketIdColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                    val bucketDisplayNameColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)

                    do {
                        // A row that fails to read is logged and skipped, so one bad entry does
                        // not empty the whole result.
                        try {
                            val bucketId = cursor.getLong(bucketIdColumn)

                            // An existing bucket is kept unchanged, so the newest row of each
                            // bucket wins. For example, rows A (bucket 7, modified 300) then B
                            // (bucket 7, modified 100) give bucket 7 date 300 and A's thumbnail.
                            val bucket = bucketMap.getOrElse(bucketId) {
                                VideoBucket(
                                    id = bucketId,
                                    name = cursor.getString(bucketDisplayNameColumn),
                                    dateModified = cursor.getLong(dateModifiedColumn),
                                    thumbnailUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))
                                )
                            }

                            // Putting an existing key again keeps its place in the LinkedHashMap,
                            // so before sorting the buckets stay in the order they were first
                            // seen.
                            bucketMap[bucketId] = bucket
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } while (cursor.moveToNext())

                    mutableListOf<VideoBucket>().apply {
                        addAll(bucketMap.values)
                        // Lists of zero or one bucket skip the comparator.
                        if (this.size > 1) {
                            this.sortWith(VideoBucketComparator())
                        }
                    }.also {

                        Log.d("2222", "getBuckets: ${bucketMap.size}")
                    }
                } else {
                    listOf<VideoBucket>()
                }

                } ?: listOf()
            } catch (e: Throwable) {
                e.printStackTrace()
                listOf()
            }

            // Every path, including a failed query, ends here as Loaded, so this method never
            // posts an error state.
            this@VideoBrowserViewModel.buckets.postValue(ViewState.Loaded(buckets))
        }
    }

    /**
     * Loaded carries the folder list, and BucketWithVideos pairs one bucket with its FileItem2
     * entries.
     */
    sealed class ViewState {
        class Loaded(val buckets: List<VideoBucket>) : ViewState()
        class BucketWithVideos(val videoBucket: VideoBucket, val videos: List<FileItem2>) : ViewState()
    }


}

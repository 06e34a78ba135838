package ads.topics

import android.support.v4.media.TopicsManager
import androidx.fragment.app.asListenableFuture
import q1.GetTopicsRequest
import q1.GetTopicsResponse
import u9.ListenableFuture
import v9.async
import yd.CoroutineScope
import yd.Dispatchers

/*
 * Futures wrapper for the Privacy Sandbox TopicsManager Java APIs.
 */
abstract class TopicsManagerFutures {
    /** Topics service Futures wrapper implementation.  */
    /**
     * Creates an instance of [Api33Ext4JavaImpl].
     *
     * @param mTopicsManager the TopicsManager stub to delegate Topics API calls.
     */
    class Api33Ext4JavaImpl(
        val mTopicsManager: TopicsManager
    ) : TopicsManagerFutures() {
        /**
         * Launches getTopics in a new scope on the main dispatcher and exposes the Deferred as a
         * ListenableFuture, so Java callers get a future rather than a suspend call.
         */
        fun getTopicsAsync(
            request: GetTopicsRequest
        ): ListenableFuture<GetTopicsResponse> {
            val executor = Dispatchers.Main
            return CoroutineScope(executor).async { mTopicsManager.getTopics(request) }.asListenableFuture()
        }
    }

}

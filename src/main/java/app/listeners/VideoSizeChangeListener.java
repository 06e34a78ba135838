/*
 * On every video size change, re-anchors the activity's media controller to video view y.
 * Intrinsics.checkNotNull throws if mediaController has not been set by the time the first size
 * change arrives.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.smartswitchfahadnew.activities.PlayVideo;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final PlayVideo activity;

    public VideoSizeChangeListener(PlayVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        PlayVideo activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaController controller = activity.mediaController;
        Intrinsics.checkNotNull(controller);
        controller.setAnchorView((VideoView) activity.getBinding().y);
    }
}

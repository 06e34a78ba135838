/*
 * Once the player is ready, restarts video view y from the beginning and attaches a size-change
 * listener for the same activity.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.example.smartswitchfahadnew.activities.PlayVideo;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayVideo activity;

    public VideoPreparedListener(PlayVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlayVideo activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((VideoView) activity.getBinding().y).seekTo(0);
        ((VideoView) activity.getBinding().y).start();
        // The player keeps a single size-change listener, so each new prepare replaces the
        // previous one rather than adding another.
        player.setOnVideoSizeChangedListener((MediaPlayer.OnVideoSizeChangedListener) (new VideoSizeChangeListener(activity)));

    }

}

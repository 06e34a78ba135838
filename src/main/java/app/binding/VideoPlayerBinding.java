package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public final class VideoPlayerBinding {

    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final RangeSeekBar rangeSeekBar;
    public final TextView durationText;
    public final TextView timeText;
    public final VideoView videoView;

    /**
     * Sixteen positional arguments, of which seven are stored. titleText, durationText and
     * timeText are separate views from nameText, timeLabel and durationLabel, so the caller's
     * order must match exactly.
     */
    public VideoPlayerBinding(ConstraintLayout rootView, CardView mediaController, TextView titleText, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView thumbnail, RangeSeekBar rangeSeekBar, ConstraintLayout seekBarLayout, TextView nameText, TextView timeLabel, TextView durationLabel, TextView startTimeText, TextView endTimeText, TextView durationText, TextView timeText, VideoView videoView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.rangeSeekBar = rangeSeekBar;
        this.durationText = durationText;
        this.timeText = timeText;
        this.videoView = videoView;
    }

}

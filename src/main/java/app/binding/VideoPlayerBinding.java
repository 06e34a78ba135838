/*
 * Binds the activity_trim_video layout. inflate() inflates it, finds fifteen views by id in
 * constructor order and builds the binding, which keeps ten of the sixteen views, including the
 * RangeSeekBar and the VideoView. getRoot() returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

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
     * nameText, startTimeText and endTimeText are stored from arguments of the same name.
     * timeLabel and durationLabel, which sit between them, are dropped.
     */
    public final TextView nameText;
    public final TextView startTimeText;
    public final TextView endTimeText;

    /**
     * Sixteen views come in and ten are stored. mediaController, topLayout, bottomLayout,
     * seekBarLayout, timeLabel and durationLabel are not kept.
     */
    public VideoPlayerBinding(ConstraintLayout rootView, CardView mediaController, TextView titleText, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView thumbnail, RangeSeekBar rangeSeekBar, ConstraintLayout seekBarLayout, TextView nameText, TextView timeLabel, TextView durationLabel, TextView startTimeText, TextView endTimeText, TextView durationText, TextView timeText, VideoView videoView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.rangeSeekBar = rangeSeekBar;
        this.durationText = durationText;
        this.timeText = timeText;
        this.videoView = videoView;
        this.nameText = nameText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_trim_video (the trim screen) and binds its views in the constructor's order.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand. A true attachToParent needs a
     * non-null parent.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each id feeds the parameter at the same position. The explicit casts catch a view of the
        // wrong class, but not a swap among the eight TextView arguments, which compiles and binds
        // the wrong text. A missing id gives null.
        return new VideoPlayerBinding((ConstraintLayout) root, (CardView) root.findViewById(R.id.mediaController),
                (TextView) root.findViewById(R.id.titleText), (ConstraintLayout) root.findViewById(R.id.topLayout),
                (ConstraintLayout) root.findViewById(R.id.bottomLayout), (ImageView) root.findViewById(R.id.thumbnail),
                (RangeSeekBar) root.findViewById(R.id.rangeSeekBar), (ConstraintLayout) root.findViewById(R.id.seekBarLayout),
                (TextView) root.findViewById(R.id.nameText), (TextView) root.findViewById(R.id.timeLabel),
                (TextView) root.findViewById(R.id.durationLabel), (TextView) root.findViewById(R.id.startTimeText),
                (TextView) root.findViewById(R.id.endTimeText), (TextView) root.findViewById(R.id.durationText),
                (TextView) root.findViewById(R.id.timeText), (VideoView) root.findViewById(R.id.videoView));
    }

}

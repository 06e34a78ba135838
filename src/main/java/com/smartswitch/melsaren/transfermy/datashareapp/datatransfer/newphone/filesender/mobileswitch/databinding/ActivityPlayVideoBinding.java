package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_play_video, as view binding generates it.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final VideoView videoView;
    /**
     * Same VideoView as videoView, set in the constructor. bind does no separate lookup for it.
     */
    public final VideoView y;

    private ActivityPlayVideoBinding(LinearLayout rootView, ImageView ivBack, VideoView videoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.videoView = videoView;
        this.y = videoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. attachToParent true needs a non-null parent for addView.
     */
    public static ActivityPlayVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both views are required, and the first one not found decides which id the exception reports.
     */
    public static ActivityPlayVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            return new ActivityPlayVideoBinding((LinearLayout) rootView, ivBack, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

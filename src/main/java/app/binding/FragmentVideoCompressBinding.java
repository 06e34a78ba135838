/*
 * Binds the fragment_video_tools layout. inflate builds the tree, then looks up eight child views
 * one at a time and builds the binding only when all of them are present; the first missing view
 * ends the search with an error naming its resource. The constructor keeps the root and six of the
 * views as final fields for the fragment to fill in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoCompressBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ConstraintLayout compressorLayout;

  /**
   * inflate checks that the animation view and the compressor icon are present, but the
   * constructor does not keep them.
   */
  public FragmentVideoCompressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView compressorIcon,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView,
      @NonNull ConstraintLayout compressorLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.compressorLayout = compressorLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterward, so root stays the layout root rather
    // than the parent that an attached inflate would return; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup first stores its ID in id, so when a check fails and control reaches the break,
    // id still names the absent view; for example, a missing shimmer leaves id equal to
    // R.id.shimmer.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (animationView != null) {
        id = R.id.ivVideoCompresser;
        ImageView ivVideoCompresser = (ImageView) ViewBindings.findChildViewById(root, id);
        if (ivVideoCompresser != null) {
          id = R.id.nativeAd;
          RelativeLayout nativeAd = (RelativeLayout) ViewBindings.findChildViewById(root, id);
          if (nativeAd != null) {
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
            if (shimmer != null) {
              id = R.id.textView11;
              TextView textView11 = (TextView) ViewBindings.findChildViewById(root, id);
              if (textView11 != null) {
                id = R.id.tvSubVideoCompresser;
                TextView tvSubVideoCompresser = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvSubVideoCompresser != null) {
                  id = R.id.tvVideoCompresser;
                  TextView tvVideoCompresser = (TextView) ViewBindings.findChildViewById(root, id);
                  if (tvVideoCompresser != null) {
                    id = R.id.videoCompresser;
                    ConstraintLayout videoCompresser = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (videoCompresser != null) {
                      return new FragmentVideoCompressBinding((ConstraintLayout) root, animationView, ivVideoCompresser, nativeAd, shimmer, textView11, tvSubVideoCompresser, tvVideoCompresser, videoCompresser);
                    }
                  }
                }
              }
            }
          }
        }
      }
      // This is reached only when some lookup returned null, since the success path returns from
      // inside the nested checks.
      break missingId;
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/shimmer".
    String missingId2 = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

/*
 * Keeps typed references to a panel's root, its left and right layouts, an icon, a container and a
 * shimmer view; the constructor receives fourteen views and stores only those six.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SplitPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public SplitPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull ConstraintLayout content2, @NonNull ImageView adsIntroIcon,
      @NonNull ImageView arrowForward, @NonNull ImageView watermarkIcon,
      @NonNull RelativeLayout adContainer, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView txtBadge, @NonNull TextView txtDescription, @NonNull TextView txtKicker,
      @NonNull TextView txtTitle, @NonNull TextView txtWatermarkLabel) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    // iconView is the adsIntroIcon argument, not arrowForward or watermarkIcon, so argument
    // position decides which image is exposed.
    this.iconView = adsIntroIcon;
    this.adContainer = adContainer;
    this.shimmerView = shimmerView;
  }
}

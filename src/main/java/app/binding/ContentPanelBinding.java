/*
 * Keeps typed references to a few views of a screen layout and is built only through its
 * constructor, which receives every view in a fixed order and keeps the root, the header, the
 * logo, the item container and one image.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

public final class ContentPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView arrowView;

  public ContentPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ConstraintLayout itemTitlePanel, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView itemIcon, @NonNull ImageView iconView,
      @NonNull ImageView logoView, @NonNull ConstraintLayout item,
      @NonNull ConstraintLayout item2, @NonNull ConstraintLayout item3,
      @NonNull ConstraintLayout item4, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView offersIcon, @NonNull ImageView plusIcon,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView11,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView titleMainText, @NonNull TextView titleText,
      @NonNull TextView titleTextStrong) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    // Field names differ from parameter names: contentLayout receives the itemContainer argument
    // and arrowView receives imageView1, so callers must pass views in parameter order, not field
    // order.
    this.contentLayout = itemContainer;
    this.arrowView = imageView1;
  }
}

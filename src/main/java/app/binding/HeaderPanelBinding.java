/*
 * Keeps typed references to the root and the header of a layout. The constructor receives twelve
 * views, including a guideline and several images and texts, but stores only the first two and
 * discards every other argument.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class HeaderPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  public HeaderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline startGuideline, @NonNull ImageView iconView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView textView11,
      @NonNull ImageView badgeView, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ConstraintLayout guideline) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }
}

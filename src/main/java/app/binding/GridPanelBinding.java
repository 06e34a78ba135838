/*
 * Holds typed references for a panel layout and is built only by its constructor. Of the nine
 * views passed in, only the root, the content container and the left and right layouts are kept;
 * the image and text arguments are dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  public GridPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout leftLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull ImageView imageView1,
      @NonNull TextView textView11, @NonNull TextView textView41, @NonNull TextView textView5,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}

/*
 * Wraps a layout's root view; the constructor also receives an icon view but keeps only the root.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
  }
}

/*
 * Holds typed references to views of the activity_select_method layout. The inflate methods build
 * the view tree and hand it to bind, which looks up a handful of views by ID and passes them to
 * the constructor. The constructor keeps the root, the header, the action button, the icon and the
 * two inner layouts as final fields. Callers use getRoot as the content view and the public fields
 * for listeners and updates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ActionPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * The constructor takes every view slot of the layout but stores only six of them and drops the
   * other arguments, so exposing another view needs both a new field assignment here and a lookup
   * in bind.
   */
  public ActionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull NestedScrollView contentLayout,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout descriptionLayout,
      @NonNull ConstraintLayout durationLayout, @NonNull ImageView arrowView,
      @NonNull ImageView iconView, @NonNull ImageView videoThumbnail,
      @NonNull ConstraintLayout avatarLayout, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull TextView durationText,
      @NonNull TextView durationTitle, @NonNull TextView titleText,
      @NonNull TextView titleTitle, @NonNull TextView watermarkLabel, @NonNull ImageView imageView1,
      @NonNull ImageView iconView2, @NonNull ConstraintLayout topPanel,
      @NonNull ImageView topActionIcon) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent the root gets no layout params from one and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, because an attached
    // inflate returns the parent instead of the layout root; the root is added by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views of the constructor that activity_select_method does not hold are passed as null. */
  @NonNull
  public static ActionPanelBinding bind(@NonNull View root) {
    return new ActionPanelBinding((ConstraintLayout) root, root.findViewById(R.id.headerLayout),
        null, root.findViewById(R.id.actionButton), null, null, null,
        root.findViewById(R.id.iconView), null, null, root.findViewById(R.id.firstLayout),
        root.findViewById(R.id.secondLayout), null, null, null, null, null, null, null, null,
        null, null, null);
  }
}

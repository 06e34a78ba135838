/*
 * Holds references to a layout's root and one text view. The constructor receives eighteen views
 * and keeps only the root and the titleView argument, which is eighth in the list.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleRowBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  public TitleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView rateUs, @NonNull TextView shareApp, @NonNull TextView privacyPolicy,
      @NonNull ImageView imageView7, @NonNull TextView share, @NonNull TextView titleView,
      @NonNull ImageView imageView2, @NonNull TextView feedback, @NonNull TextView more,
      @NonNull ImageView imageView6, @NonNull TextView privacyPolicy2, @NonNull TextView remover,
      @NonNull TextView subtitle, @NonNull ImageView transfer, @NonNull TextView transferSubtitle,
      @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.titleView = titleView;
  }
}

/*
 * Keeps the root, a background image and two panels of a screen. Its constructor also receives a
 * LottieAnimationView, a NestedScrollView and several texts, all of which are dropped.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

public final class OnboardingBinding {

    public final ConstraintLayout rootView;
    public final ImageView backgroundImage;
    public final ConstraintLayout bottomPanel;
    public final ConstraintLayout topPanel;

    /**
     * Thirteen views come in and four are stored. The animation, scroll view, panel icons, texts
     * and content layouts are not reachable through this object.
     */
    public OnboardingBinding(ConstraintLayout rootView, LinearLayout contentLayout, LottieAnimationView animationView, ConstraintLayout imageContainer, ImageView backgroundImage,
                             ConstraintLayout bottomPanel, ConstraintLayout topPanel, ImageView bottomPanelIcon, ImageView topPanelIcon, NestedScrollView scrollView, TextView titleText,
                             TextView descriptionText, TextView actionButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;

    }

}

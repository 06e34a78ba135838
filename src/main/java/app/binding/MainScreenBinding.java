/*
 * Keeps the root layout and two image views of a screen made of header layouts, radio options and
 * a row of text buttons. All other constructor arguments are discarded.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainScreenBinding {

    public final ConstraintLayout rootView;
    public final ImageView backImage;
    public final ImageView closeImage;

    /**
     * Takes twenty-four views in a fixed order and keeps only the first, third and fourteenth
     * (rootView, backImage, closeImage). Long runs of arguments share a type, such as the
     * ImageViews and the nine TextViews. Swapping two of them still compiles and binds the wrong
     * view, so callers must match positions exactly.
     */
    public MainScreenBinding(ConstraintLayout rootView, LinearLayout headerLayout,
                             ImageView backImage, ImageView avatarImage, ConstraintLayout titleLayout, ConstraintLayout menuLayout,
                             ConstraintLayout summaryLayout, ConstraintLayout descriptionLayout, ImageView profileImage,
                             ImageView editImage, ImageView actionImage, RadioButton optionOneRadio,
                             RadioButton optionTwoRadio, ImageView closeImage, RadioButton optionThreeRadio,
                             TextView primaryButton, TextView secondaryButton, TextView tertiaryButton,
                             TextView quaternaryButton, TextView quinaryButton, TextView senaryButton,
                             TextView septenaryButton, TextView octonaryButton, TextView noneButton) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.closeImage = closeImage;
    }

}

/*
 * Keeps thirteen of the forty-six views passed to its constructor, each under the same name as its
 * argument. The stored views are the main layouts and card, two side icons, a header and footer
 * text, three option checkboxes and a divider. The option layouts, radio buttons, radio group and
 * most texts are discarded.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class QuizScreenBinding {

    public final ConstraintLayout rootView;
    /**
     * Filled from the third argument. The second argument, headerButton, sits between rootView and
     * contentLayout and is not kept.
     */
    public final ConstraintLayout contentLayout;
    public final CardView summaryCard;
    public final ConstraintLayout optionsLayout;
    public final ConstraintLayout footerLayout;
    /**
     * leftIcon and rightIcon are stored, while timerIcon and statusIcon, the ImageViews either
     * side of them, are dropped.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView headerText;
    /**
     * Only the A to C checkboxes are stored. optionDLayout has no matching checkbox, and all five
     * radio buttons and their RadioGroup are discarded.
     */
    public final CheckBox optionACheckBox;
    public final CheckBox optionBCheckBox;
    public final CheckBox optionCCheckBox;
    public final TextView footerText;
    /**
     * Typed as plain View, so whatever view is passed last is accepted without a cast.
     */
    public final View divider;

    /**
     * CheckBox and RadioButton arguments are interleaved unevenly: A gives checkbox then radio, B
     * gives radio then checkbox, C gives radio then checkbox. Being different types, a swap
     * between them fails to compile. The thirty TextView arguments that follow are not protected
     * that way.
     */
    public QuizScreenBinding(ConstraintLayout rootView, TextView headerButton, ConstraintLayout contentLayout,
                             CardView summaryCard, ConstraintLayout optionsLayout, ConstraintLayout footerLayout,
                             ConstraintLayout optionALayout, ConstraintLayout optionBLayout, ConstraintLayout optionCLayout,
                             ConstraintLayout optionDLayout, ImageView timerIcon, ImageView leftIcon,
                             ImageView rightIcon, ImageView statusIcon, LinearLayout flagSelectionContainer,
                             TextView headerText, CheckBox optionACheckBox, RadioButton optionARadio, RadioButton optionBRadio,
                             CheckBox optionBCheckBox, RadioButton optionCRadio, CheckBox optionCCheckBox,
                             RadioButton optionDRadio, RadioButton optionERadio, RadioGroup optionsRadioGroup,
                             TextView titleText, TextView contentText, TextView summaryScoreText, TextView summaryText,
                             TextView questionText, TextView countryText, TextView capitalLabel, TextView capitalText,
                             TextView countdownText, TextView timerText, TextView progressText, TextView questionCountText,
                             TextView nextStageText, TextView resultText, TextView footerText, TextView submitText,
                             TextView highScoreText, TextView scoreText, TextView highScoreLabel, TextView statusText, View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerText = headerText;
        this.optionACheckBox = optionACheckBox;
        this.optionBCheckBox = optionBCheckBox;
        this.optionCCheckBox = optionCCheckBox;
        this.footerText = footerText;
        this.divider = divider;
    }

}

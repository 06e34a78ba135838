/*
 * Keeps twelve of the thirty views passed to its constructor. Several fields are filled from an
 * argument of a different name, including subtitleText, which does not come from the argument
 * called subtitleText. Check the constructor body before relying on a field name.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class ResultScreenBinding {

    public final ConstraintLayout rootView;
    public final RelativeLayout headerLayout;
    public final Button retryButton;
    /**
     * Filled from progressBar. The CircularProgressIndicator argument progressArcView is not kept.
     */
    public final ProgressBar spinner;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout listLayout;
    /**
     * confirmButton comes from nextButton, retryButton from actionButton, emptyLayout from
     * emptyView and listLayout from contentView.
     */
    public final AppCompatButton confirmButton;
    /**
     * Filled from previewLayout.
     */
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * Filled from typeText. The argument named subtitleText is dropped.
     */
    public final TextView subtitleText;
    /**
     * Filled from skipText, not skippedText.
     */
    public final TextView detailText;
    /**
     * Filled from totalScoreText, not scoreText.
     */
    public final TextView footerText;

    /**
     * Thirty views come in and twelve are stored. The image views, the RecyclerView dataHandler
     * and most texts are discarded, so changes to them cannot be made through this object.
     */
    public ResultScreenBinding(ConstraintLayout rootView, RelativeLayout topHolder, Button actionButton, CardView imageContainer,
                               CircularProgressIndicator progressArcView, ProgressBar progressBar, ConstraintLayout emptyView, ConstraintLayout contentView,
                               ConstraintLayout imageLayout, AppCompatButton nextButton, ImageView capturedImage, ImageView logoImage, ImageView imageView,
                               ConstraintLayout previewLayout, RecyclerView dataHandler, TextView titleText, TextView subtitleText, TextView instructionText,
                               TextView brandText, TextView selectText, TextView category, ConstraintLayout bottomLayout, TextView timerText, TextView priceText,
                               TextView sizeText, TextView typeText, TextView skippedText, TextView skipText, TextView scoreText, TextView totalScoreText) {
        this.rootView = rootView;
        this.headerLayout = topHolder;
        this.retryButton = actionButton;
        this.spinner = progressBar;
        this.emptyLayout = emptyView;
        this.listLayout = contentView;
        this.confirmButton = nextButton;
        this.toolbarLayout = previewLayout;
        this.bottomLayout = bottomLayout;
        this.subtitleText = typeText;
        this.detailText = skipText;
        this.footerText = totalScoreText;
    }

}

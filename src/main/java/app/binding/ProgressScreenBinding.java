/*
 * Keeps the root, a ProgressBar and one status text out of the six views passed in.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressScreenBinding {

    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final TextView statusText;

    /**
     * statusText is filled from tertiaryText, the last argument. bottomLeftImage, secondaryText
     * and primaryButton are dropped.
     */
    public ProgressScreenBinding(ConstraintLayout rootView, ImageView bottomLeftImage, ProgressBar progressBar,
                                 TextView secondaryText, TextView primaryButton, TextView tertiaryText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.statusText = tertiaryText;
    }

}

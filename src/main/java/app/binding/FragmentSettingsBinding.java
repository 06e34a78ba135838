package app.binding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_settings, built by MainFragment from the views it looks up. The rows are kept
 * under the names the fragment uses: layoutRoot is the privacy-policy row (privacy123),
 * layoutLanguages the share row, layoutFeedback the rate-us row, layoutUpdateApp the update row and
 * layoutPrivacy the language row (language123); each tv* is the label inside that row.
 */
public final class FragmentSettingsBinding implements ViewBinding {

    /**
     * Public and typed as a FrameLayout here, and getRoot returns it as is.
     */
    public final FrameLayout rootView;
    public final Button btnUpgrade;
    /**
     * The rows are held as ViewGroup, so only ViewGroup members can be reached without a cast,
     * even though ConstraintLayouts are passed in.
     */
    public final ViewGroup layoutRoot;
    public final ViewGroup layoutLanguages;
    public final ViewGroup layoutUpdateApp;
    public final ViewGroup layoutFeedback;
    public final ViewGroup layoutPrivacy;
    public final TextView tvPolicy;
    public final TextView tvShare;
    public final TextView tvRateUs;
    public final TextView tvUpdateApp;
    public final TextView tvLanguages;

    /**
     * No lookup or null check happens here. The fields take the caller's arguments as given.
     */
    public FragmentSettingsBinding(FrameLayout rootView, ImageView backImg, Button btnUpgrade, ImageView constraint1,
                                   ConstraintLayout constraintLayout, TextView gowithadsfree,
                                   ImageView imageButton3, ImageView imageButton33, ImageView imageButton4,
                                   ImageView imageButton44, ImageView imageButton5, ImageView imageButton55,
                                   ImageView imageButton6, ImageView imageButton66, ImageView imageButton7,
                                   ImageView imageButton77, ConstraintLayout language123, ConstraintLayout menuCons,
                                   ConstraintLayout premiumCard, TextView price, ConstraintLayout privacy123,
                                   ConstraintLayout rateUs, ConstraintLayout share, TextView subToPrem,
                                   TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                                   TextView textView7, TextView textView8, TextView tvSettings,
                                   ConstraintLayout updateApp) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.layoutRoot = privacy123;
        this.layoutLanguages = share;
        this.layoutFeedback = rateUs;
        this.layoutUpdateApp = updateApp;
        this.layoutPrivacy = language123;
        // Labels pair with rows in argument order, textView3 to textView7, not by name. So
        // tvLanguages goes with layoutPrivacy, and tvShare goes with layoutLanguages.
        this.tvPolicy = textView3;
        this.tvShare = textView4;
        this.tvRateUs = textView5;
        this.tvUpdateApp = textView6;
        this.tvLanguages = textView7;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_onb (onboarding), as view binding generates it; onb_Activity reads the
 * pager (id viewpager) as viewPager.
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * Unlike the other bindings, rootView is public, and main refers to the same view.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonNext;
    public final TextView buttonSkip;
    public final LinearLayout indicatorLayout;
    public final ConstraintLayout main;
    public final RelativeLayout nativeAdView;
    public final ShimmerFrameLayout shimmer;
    public final ViewPager viewPager;

    /**
     * Public, so callers can build this without lookups; nothing then checks that the views are
     * non-null.
     */
    public OnboardingBinding(ConstraintLayout rootView, AppCompatButton buttonNext, TextView buttonSkip,
            LinearLayout indicatorLayout, ConstraintLayout main, RelativeLayout nativeAdView,
            ShimmerFrameLayout shimmer, ViewPager viewPager) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonSkip = buttonSkip;
        this.indicatorLayout = indicatorLayout;
        this.main = main;
        this.nativeAdView = nativeAdView;
        this.shimmer = shimmer;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // No parent: the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so bind receives the layout root; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_onb, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first missing view. The order is
        // buttonNext, buttonSkip, indicatorLayout, nativeAdView, shimmer, viewpager.
        missingId: {
            id = R.id.buttonNext;
            AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.buttonSkip;
            TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSkip == null) {
                break missingId;
            }
            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }
            // main is the root itself, so it needs no lookup and cannot be missing. Throws
            // ClassCastException unless the root is a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.nativeAdView;
            RelativeLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new OnboardingBinding((ConstraintLayout) rootView, buttonNext, buttonSkip, indicatorLayout,
                    main, nativeAdView, shimmer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

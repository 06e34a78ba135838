package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/** View binding of activity_main_menu. */
public final class MainMenuBinding implements ViewBinding {
    /**
     * The inflated layout's own root, never a looked-up child.
     */
    public final ConstraintLayout root;
    public final RelativeLayout adLayout;
    /**
     * Looked up as a plain View, so a view of any type under that id passes bind.
     */
    public final View dummyviewbalancing;
    public final FrameLayout fragmentContainer;
    public final TextView homeTv;
    public final ImageView iconPremium;
    public final ImageView ivHistory;
    public final ImageView ivHomeButton;
    public final ImageView ivMenuButton;
    public final ImageView ivVideoTool;
    public final LinearLayout linearlayouthistory;
    public final LinearLayout settings;
    public final LinearLayout tabLayoutBottom;
    public final TextView tvHistory;
    public final TextView tvVideoTool;
    public final ViewPager viewPager;

    public MainMenuBinding(ConstraintLayout root, RelativeLayout adLayout, View dummyviewbalancing,
                           FrameLayout fragmentContainer, TextView homeTv, ImageView iconPremium, ImageView ivHistory,
                           ImageView ivHomeButton, ImageView ivMenuButton, ImageView ivVideoTool,
                           LinearLayout linearlayouthistory, LinearLayout settings, LinearLayout tabLayoutBottom,
                           TextView tvHistory, TextView tvVideoTool, ViewPager viewPager) {
        this.root = root;
        this.adLayout = adLayout;
        this.dummyviewbalancing = dummyviewbalancing;
        this.fragmentContainer = fragmentContainer;
        this.homeTv = homeTv;
        this.iconPremium = iconPremium;
        this.ivHistory = ivHistory;
        this.ivHomeButton = ivHomeButton;
        this.ivMenuButton = ivMenuButton;
        this.ivVideoTool = ivVideoTool;
        this.linearlayouthistory = linearlayouthistory;
        this.settings = settings;
        this.tabLayoutBottom = tabLayoutBottom;
        this.tvHistory = tvHistory;
        this.tvVideoTool = tvVideoTool;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    public static MainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by inflate itself, since that would return the parent rather than the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of activity_main_menu. A missing view throws
     * NullPointerException. A found view of the wrong type throws ClassCastException.
     */
    public static MainMenuBinding bind(View rootView) {
        // id is set before the block and updated before each lookup. After a break, it names the
        // first of the 15 views that was not found.
        int id = R.id.adLayout;
        missingId:
        {
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) break missingId;
            id = R.id.dummyviewbalancing;
            View dummyviewbalancing = ViewBindings.findChildViewById(rootView, id);
            if (dummyviewbalancing == null) break missingId;
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;
            id = R.id.homeTv;
            TextView homeTv = ViewBindings.findChildViewById(rootView, id);
            if (homeTv == null) break missingId;
            id = R.id.icon_premium;
            ImageView iconPremium = ViewBindings.findChildViewById(rootView, id);
            if (iconPremium == null) break missingId;
            id = R.id.ivHistory;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) break missingId;
            id = R.id.ivHomeButton;
            ImageView ivHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeButton == null) break missingId;
            id = R.id.ivMenuButton;
            ImageView ivMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuButton == null) break missingId;
            id = R.id.ivVideoTool;
            ImageView ivVideoTool = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoTool == null) break missingId;
            id = R.id.linearlayouthistory;
            LinearLayout linearlayouthistory = ViewBindings.findChildViewById(rootView, id);
            if (linearlayouthistory == null) break missingId;
            id = R.id.settings;
            LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) break missingId;
            id = R.id.tabLayoutBottom;
            LinearLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutBottom == null) break missingId;
            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) break missingId;
            id = R.id.tvVideoTool;
            TextView tvVideoTool = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTool == null) break missingId;
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // The cast is the last step, so a ViewGroup root of another type only fails after all
            // 15 views are found. A root that is not a ViewGroup finds no children and fails at
            // adLayout instead.
            return new MainMenuBinding((ConstraintLayout) rootView, adLayout, dummyviewbalancing, fragmentContainer,
                    homeTv, iconPremium, ivHistory, ivHomeButton, ivMenuButton, ivVideoTool, linearlayouthistory,
                    settings, tabLayoutBottom, tvHistory, tvVideoTool, viewPager);
        }
        // Example message: "Missing required view with ID: <package>:id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

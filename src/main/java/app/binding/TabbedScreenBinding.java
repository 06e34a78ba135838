/*
 * Keeps eight views of a screen built around a TabLayout and a ViewPager2, out of twenty-three
 * passed to the constructor. Most fields take an argument with a different name.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedScreenBinding {

    public final ConstraintLayout rootView;
    /**
     * Filled from the RelativeLayout argument named tabLayout. The TabLayout itself arrives as
     * tabLayout1 and is stored in tabs.
     */
    public final RelativeLayout tabContainer;
    /**
     * Filled from contentLayout; headerText comes from titleText.
     */
    public final ConstraintLayout pagerContainer;
    public final TextView headerText;
    /**
     * Filled from centerImage, the third of five ImageView arguments.
     */
    public final ImageView bannerImage;
    public final TabLayout tabs;
    /**
     * Filled from categoryLabelText, not categoryText.
     */
    public final TextView captionText;
    public final ViewPager2 pager;

    /**
     * None of the seven Button arguments, the ProgressBar or the RecyclerView is kept. Only the
     * layouts, one title, one image, the tabs, one caption and the pager survive construction.
     */
    public TabbedScreenBinding(ConstraintLayout rootView, RelativeLayout tabLayout, Button quickSpinButton, Button coinFlipButton, Button numberSpinButton,
                               Button nameSpinButton, Button customSpinButton, ConstraintLayout contentLayout, TextView titleText, Button settingsButton,
                               Button sortButton, ImageView placeholderImage, ImageView emptyImage, ImageView centerImage, ImageView insetImage, ImageView titleImage,
                               ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout1, TextView descriptionText, TextView categoryText,
                               TextView categoryLabelText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabLayout;
        this.pagerContainer = contentLayout;
        this.headerText = titleText;
        this.bannerImage = centerImage;
        this.tabs = tabLayout1;
        this.captionText = categoryLabelText;
        this.pager = viewPager;
    }

}

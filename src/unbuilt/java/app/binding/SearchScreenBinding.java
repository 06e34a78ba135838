package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.skyfishjy.library.RippleBackground;

/**
 * Field names differ from the constructor argument names they are bound to. Check the assignments
 * before changing which view a field refers to.
 */
public final class SearchScreenBinding {

    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final ProgressBar loadingBar;
    public final View overlay;
    public final ImageView avatar;
    public final ConstraintLayout emptyState;
    public final RelativeLayout headerBar;
    public final ConstraintLayout searchPanel;
    public final TextView statusText;
    public final RecyclerView resultsList;
    public final RippleBackground rippleEffect;
    public final RecyclerView secondaryList;
    public final ConstraintLayout shimmerContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout footerPanel;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView dateText;
    public final TextView addressText;
    public final TextView nameText;

    /**
     * Forty-four positional arguments, many of the same type; for example, tvTime and
     * includeNearTabTime are both TextViews. A swap still compiles but binds the wrong view.
     */
    public SearchScreenBinding(ConstraintLayout rootView, Button actionButton, CardView topCard,
                               CircularProgressIndicator circularProgressIndicator2, ProgressBar progressbar, ConstraintLayout activitySearchTopByPlacesLayout,
                               ImageView ivSearchButton, View overlay, ImageView ivBack, ImageView ivMore, ImageView ivProfile,
                               ImageView ivMic, ImageView ivClose, ImageView ivMenu, ConstraintLayout rlNoFound,
                               RelativeLayout rlSearch, ConstraintLayout clSearch, TextView tvResult, RecyclerView rvDataHandler,
                               RippleBackground rippleBackground1, RippleBackground rippleBackground2, RecyclerView rvCategories,
                               ConstraintLayout shimmerSupplier, ShimmerFrameLayout shimmer, TextView tvNearby,
                               TextView tvNearState, TextView tvNoNews, TextView tvLeaveNewsText, TextView tvTime,
                               TextView tvAverageTime, TextView tvNumberOfDays, TextView tvDistance, ConstraintLayout nearView, TextView includeNearTabTimeDistance,
                               TextView includeNearTabNumberOfDays, TextView includeNearTabAverageTime,
                               TextView includeNearTabTime, TextView includeNearTabRatingBar, TextView tvDate, TextView tvAddressLabel,
                               TextView tvNameLabel, TextView tvAddress, TextView tvName, ImageView iconsSlideIcon2) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.loadingBar = progressbar;
        this.overlay = overlay;
        // avatar is ivProfile, not ivBack or ivMore.
        this.avatar = ivProfile;
        this.emptyState = rlNoFound;
        this.headerBar = rlSearch;
        this.searchPanel = clSearch;
        this.statusText = tvResult;
        this.resultsList = rvDataHandler;
        // Only the first ripple background is kept.
        this.rippleEffect = rippleBackground1;
        this.secondaryList = rvCategories;
        this.shimmerContainer = shimmerSupplier;
        this.shimmerLayout = shimmer;
        this.footerPanel = nearView;
        // priceText takes includeNearTabNumberOfDays.
        this.priceText = includeNearTabNumberOfDays;
        // ratingText takes includeNearTabTime, not includeNearTabRatingBar.
        this.ratingText = includeNearTabTime;
        this.dateText = tvDate;
        this.addressText = tvAddress;
        this.nameText = tvName;
    }

}

/*
 * Binds the activity_wifi_scan layout. inflate() inflates it and hands it to bind(), which finds
 * nine views and passes them, with null for the other thirty-five arguments, to the
 * forty-four-argument constructor. bind() then sets the mutable fields directly. Several final
 * fields are therefore always null when the object comes from bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class SearchScreenBinding {

    /**
     * After bind(), only rootView, avatar, searchPanel, statusText, resultsList, rippleEffect,
     * shimmerLayout, footerPanel and priceText hold views. The other eleven final fields are null.
     */
    public final ConstraintLayout rootView;
    public final Button actionButton;
    /**
     * Null after bind(). The screen's ProgressBar is reached through the separate progressBar
     * field instead.
     */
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
    /**
     * Filled from includeNearTabNumberOfDays, the thirty-fifth argument. ratingText comes from
     * includeNearTabTime, and dateText, addressText and nameText come from tvDate, tvAddress and
     * tvName.
     */
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView dateText;
    public final TextView addressText;
    public final TextView nameText;

    // Views of the Wi-Fi Direct screen (activity_wifi_scan) that the constructor does not take. The
    // scan overlay and its ripple are also reached under the names its listeners use (h, scanLayout,
    // loadingView; k, scanAnimation).
    public RelativeLayout nativeAd;
    public TextView tvWifiName;
    public TextView sendingCountText;
    public ProgressBar progressBar;
    public ConstraintLayout h;
    public ConstraintLayout scanLayout;
    public ConstraintLayout loadingView;
    public RippleBackground k;
    public RippleBackground scanAnimation;

    /**
     * Arguments are matched by position only, and long runs share a type: for example, there are
     * eight ImageViews from ivSearchButton's neighbours on. A one-place shift compiles and binds
     * the wrong view.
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
        this.avatar = ivProfile;
        this.emptyState = rlNoFound;
        this.headerBar = rlSearch;
        this.searchPanel = clSearch;
        this.statusText = tvResult;
        this.resultsList = rvDataHandler;
        this.rippleEffect = rippleBackground1;
        this.secondaryList = rvCategories;
        this.shimmerContainer = shimmerSupplier;
        this.shimmerLayout = shimmer;
        this.footerPanel = nearView;
        this.priceText = includeNearTabNumberOfDays;
        this.ratingText = includeNearTabTime;
        this.dateText = tvDate;
        this.addressText = tvAddress;
        this.nameText = tvName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand. A true attachToParent needs a
     * non-null parent.
     */
    public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wifi_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Views of the constructor that activity_wifi_scan does not hold are passed as null. */
    public static SearchScreenBinding bind(View root) {
        // searchPanel and rippleEffect are looked up once into locals, so the constructor and the
        // alias fields set below get the same instances.
        ConstraintLayout searchPanel = root.findViewById(R.id.searchPanel);
        RippleBackground rippleEffect = root.findViewById(R.id.rippleEffect);
        // The non-null arguments sit at positions 11, 17, 18, 19, 20, 24, 33 and 35 of the
        // forty-four. Inserting or removing a null before any of them shifts later views into the
        // wrong parameters, and may still compile where types agree.
        SearchScreenBinding binding = new SearchScreenBinding((ConstraintLayout) root, null, null,
                null, null, null,
                null, null, null, null, root.findViewById(R.id.avatar),
                null, null, null, null,
                null, searchPanel, root.findViewById(R.id.statusText), root.findViewById(R.id.resultsList),
                rippleEffect, null, null,
                null, root.findViewById(R.id.shimmerLayout), null,
                null, null, null, null,
                null, null, null, root.findViewById(R.id.footerPanel), null,
                root.findViewById(R.id.priceText), null,
                null, null, null, null,
                null, null, null, null);
        // These four fields are not constructor parameters, so they are assigned after
        // construction. Each is null if its id is absent from the layout.
        binding.nativeAd = root.findViewById(R.id.nativeAd);
        binding.tvWifiName = root.findViewById(R.id.tvWifiName);
        binding.sendingCountText = root.findViewById(R.id.sendingCountText);
        binding.progressBar = root.findViewById(R.id.progressBar);
        // searchPanel and its three aliases refer to one ConstraintLayout, so a visibility change
        // through any of them shows through all of them.
        binding.h = searchPanel;
        binding.scanLayout = searchPanel;
        binding.loadingView = searchPanel;
        // Like the panel aliases, k and scanAnimation refer to the same RippleBackground as
        // rippleEffect.
        binding.k = rippleEffect;
        binding.scanAnimation = rippleEffect;
        return binding;
    }
}

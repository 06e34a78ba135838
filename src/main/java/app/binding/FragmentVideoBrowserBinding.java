package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding for layout layout_video_browser.
 */
public final class FragmentVideoBrowserBinding implements ViewBinding {
    /**
     * Public here, so the root is reachable directly as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView emptyList;

    @NonNull
    public final AppCompatButton grantpermission;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ConstraintLayout layoutSelection;

    @NonNull
    public final ConstraintLayout mainlayoutvideo;

    /**
     * In this layout it is a ConstraintLayout, not the LinearLayout used by the other list
     * bindings.
     */
    @NonNull
    public final ConstraintLayout permissionLayout;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewBucket;

    @NonNull
    public final TextView selectAll;

    @NonNull
    public final ImageView selection;

    @NonNull
    public final TextView textSelectAll;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView titleText;

    /**
     * Public, so it can be called without going through the lookups in bind. Called that way,
     * nothing checks the arguments for null.
     */
    public FragmentVideoBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyList, @NonNull AppCompatButton grantpermission, @NonNull ImageView imageView12, @NonNull ConstraintLayout layoutSelection, @NonNull ConstraintLayout mainlayoutvideo, @NonNull ConstraintLayout permissionLayout, @NonNull ImageView premium, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBucket, @NonNull TextView selectAll, @NonNull ImageView selection, @NonNull TextView textSelectAll, @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyList = emptyList;
        this.grantpermission = grantpermission;
        this.imageView12 = imageView12;
        this.layoutSelection = layoutSelection;
        this.mainlayoutvideo = mainlayoutvideo;
        this.permissionLayout = permissionLayout;
        this.premium = premium;
        this.recyclerView = recyclerView;
        this.recyclerViewBucket = recyclerViewBucket;
        this.selectAll = selectAll;
        this.selection = selection;
        this.textSelectAll = textSelectAll;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params while attach stays false. addView attaches
        // afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_video_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBrowserBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the error names the first
        // missing view. Lookups run in alphabetical id order, with appBarLayout first and
        // titleText last.
        int id;
        // Any null lookup exits this block. The constructor is reached only when all sixteen views
        // are found.
        missingId:
        {
            id = R.id.appBarLayout;
            // findChildViewById searches only below rootView, so an id set on the root view itself
            // is not found.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.emptyList;
            ImageView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.grantpermission;
            AppCompatButton grantpermission = ViewBindings.findChildViewById(rootView, id);
            if (grantpermission == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.layoutSelection;
            ConstraintLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelection == null) {
                break missingId;
            }

            id = R.id.mainlayoutvideo;
            ConstraintLayout mainlayoutvideo = ViewBindings.findChildViewById(rootView, id);
            if (mainlayoutvideo == null) {
                break missingId;
            }

            id = R.id.permissionLayout;
            ConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewBucket;
            RecyclerView recyclerViewBucket = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBucket == null) {
                break missingId;
            }

            id = R.id.selectAll;
            TextView selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.selection;
            ImageView selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }

            id = R.id.textSelectAll;
            TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (textSelectAll == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentVideoBrowserBinding((ConstraintLayout) rootView, appBarLayout, emptyList, grantpermission, imageView12, layoutSelection, mainlayoutvideo, permissionLayout, premium, recyclerView, recyclerViewBucket, selectAll, selection, textSelectAll, textView43, textView44, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps partly bound layouts from reaching callers.
        // The message holds the full package:type/name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

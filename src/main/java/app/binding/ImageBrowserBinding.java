package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding for layout layout_image_browser.
 */
public final class ImageBrowserBinding implements ViewBinding {
    /**
     * The layout's root view; getRoot() returns it.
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
    public final ConstraintLayout mainlayoutimage;

    @NonNull
    public final ConstraintLayout permissionLayout;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView11;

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

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final View view4;

    /**
     * Takes each view already found by bind(); none of them may be null.
     */
    public ImageBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyList, @NonNull AppCompatButton grantpermission, @NonNull ImageView imageView12, @NonNull ConstraintLayout mainlayoutimage, @NonNull ConstraintLayout permissionLayout, @NonNull ImageView premium, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView11, @NonNull TextView selectAll, @NonNull ImageView selection, @NonNull TextView textSelectAll, @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView titleText, @NonNull ConstraintLayout topLayout, @NonNull View view4) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyList = emptyList;
        this.grantpermission = grantpermission;
        this.imageView12 = imageView12;
        this.mainlayoutimage = mainlayoutimage;
        this.permissionLayout = permissionLayout;
        this.premium = premium;
        this.recyclerView = recyclerView;
        this.recyclerView11 = recyclerView11;
        this.selectAll = selectAll;
        this.selection = selection;
        this.textSelectAll = textSelectAll;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML get no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added by hand below, so bind()
        // gets the inflated root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.layout_image_browser, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view the binding needs under rootView. rootView must be a ConstraintLayout,
     * or the cast on return throws ClassCastException.
     */
    @NonNull
    public static ImageBrowserBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so after a break it names the view that was not found.
        int id;
        // Any missing view breaks out of this block to the exception below; the method returns
        // only when all seventeen views are found.
        missingId:
        {
            id = R.id.appBarLayout;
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

            id = R.id.mainlayoutimage;
            ConstraintLayout mainlayoutimage = ViewBindings.findChildViewById(rootView, id);
            if (mainlayoutimage == null) {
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

            id = R.id.recyclerView11;
            RecyclerView recyclerView11 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView11 == null) {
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

            // The resource id is top_layout while the field is topLayout.
            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.view4;
            // Looked up as a plain View, so any view type with this id is accepted.
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new ImageBrowserBinding((ConstraintLayout) rootView, appBarLayout, emptyList, grantpermission, imageView12, mainlayoutimage, permissionLayout, premium, recyclerView, recyclerView11, selectAll, selection, textSelectAll, textView43, textView44, titleText, topLayout, view4);
        }
        // Gives the full resource name of the first missing id, so the message points at the
        // layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

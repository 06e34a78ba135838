package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding for layout fragment_app.
 */
public final class FragmentAppBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout noItemFound;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final FrameLayout layoutMain;

    @NonNull
    public final ImageView emptyList;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ImageView selection;

    @NonNull
    public final TextView appsCount;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final TextView textSelectAll;

    private FragmentAppBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout noItemFound, @NonNull LinearLayout topLayout, @NonNull FrameLayout layoutMain, @NonNull ImageView emptyList, @NonNull RecyclerView recycleView, @NonNull ImageView selection, @NonNull TextView appsCount, @NonNull ProgressBar progressBar, @NonNull ImageView premium, @NonNull TextView textSelectAll) {
        this.rootView = rootView;
        this.noItemFound = noItemFound;
        this.topLayout = topLayout;
        this.layoutMain = layoutMain;
        this.emptyList = emptyList;
        this.recycleView = recycleView;
        this.selection = selection;
        this.appsCount = appsCount;
        this.progressBar = progressBar;
        this.premium = premium;
        this.textSelectAll = textSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container.
     */
    @NonNull
    public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets it shape the layout params. addView then
        // attaches, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the error names the first
        // missing view.
        int id;
        // Any null lookup breaks out of this block. The constructor is reached only when all ten
        // views are found.
        missingId:
        {
            id = R.id.noItemFound;
            // findChildViewById searches only below rootView, so an id set on the root view itself
            // is not found.
            LinearLayout noItemFound = ViewBindings.findChildViewById(rootView, id);
            if (noItemFound == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.emptyList;
            ImageView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.selection;
            ImageView selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }

            id = R.id.appsCount;
            TextView appsCount = ViewBindings.findChildViewById(rootView, id);
            if (appsCount == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.premium;
            ImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.textSelectAll;
            TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (textSelectAll == null) {
                break missingId;
            }

            // This cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new FragmentAppBinding((ConstraintLayout) rootView, noItemFound, topLayout, layoutMain, emptyList, recycleView, selection, appsCount, progressBar, premium, textSelectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with views missing.
        // The message carries the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

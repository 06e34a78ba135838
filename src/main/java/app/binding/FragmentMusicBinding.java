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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding for layout fragment_music.
 */
public final class FragmentMusicBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton grantpermission;

    @NonNull
    public final LinearLayout permissionLayout;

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
    public final TextView audioCount;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView premium;

    @NonNull
    public final TextView textSelectAll;

    /**
     * Private. Instances come only from bind, which has checked every argument for null first.
     */
    private FragmentMusicBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton grantpermission, @NonNull LinearLayout permissionLayout, @NonNull LinearLayout noItemFound, @NonNull LinearLayout topLayout, @NonNull FrameLayout layoutMain, @NonNull ImageView emptyList, @NonNull RecyclerView recycleView, @NonNull ImageView selection, @NonNull TextView audioCount, @NonNull ProgressBar progressBar, @NonNull ImageView premium, @NonNull TextView textSelectAll) {
        this.rootView = rootView;
        this.grantpermission = grantpermission;
        this.permissionLayout = permissionLayout;
        this.noItemFound = noItemFound;
        this.topLayout = topLayout;
        this.layoutMain = layoutMain;
        this.emptyList = emptyList;
        this.recycleView = recycleView;
        this.selection = selection;
        this.audioCount = audioCount;
        this.progressBar = progressBar;
        this.premium = premium;
        this.textSelectAll = textSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets it shape the layout params. addView then
        // attaches, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break the error names the first missing view.
        // Lookups run grantpermission first and textSelectAll last.
        int id;
        // Any null lookup leaves this block early. The constructor runs only once all twelve child
        // views are found.
        missingId:
        {
            id = R.id.grantpermission;
            // findChildViewById searches only below rootView, so an id set on the root view itself
            // would not be found.
            AppCompatButton grantpermission = ViewBindings.findChildViewById(rootView, id);
            if (grantpermission == null) {
                break missingId;
            }

            id = R.id.permissionLayout;
            LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.noItemFound;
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

            id = R.id.audioCount;
            TextView audioCount = ViewBindings.findChildViewById(rootView, id);
            if (audioCount == null) {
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

            // The cast requires the layout root to be a ConstraintLayout. Another root type throws
            // ClassCastException.
            return new FragmentMusicBinding((ConstraintLayout) rootView, grantpermission, permissionLayout, noItemFound, topLayout, layoutMain, emptyList, recycleView, selection, audioCount, progressBar, premium, textSelectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller sees a partly bound layout.
        // getResourceName gives the full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

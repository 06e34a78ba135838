package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_compressor_success, as view binding generates it.
 */
public final class CompressorSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView originalSizeText;
    public final TextView compressedSizeText;
    public final Button playButton;
    public final Button shareButton;
    public final Button deleteButton;

    /**
     * Only bind reaches this, and only with all six views found.
     */
    private CompressorSuccessBinding(LinearLayout rootView, TextView tvTitle, TextView originalSizeText, TextView compressedSizeText, Button playButton, Button shareButton, Button deleteButton) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.originalSizeText = originalSizeText;
        this.compressedSizeText = compressedSizeText;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompressorSuccessBinding inflate(LayoutInflater inflater) {
        // Returns a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static CompressorSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent, because attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_compressor_success, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompressorSuccessBinding bind(View rootView) {
        int id;
        // Every lookup stores its id first, and a break exits with that id. Of the six views, the
        // first one missing in the order below is reported.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.originalSizeText;
            TextView originalSizeText = ViewBindings.findChildViewById(rootView, id);
            if (originalSizeText == null) {
                break missingId;
            }
            id = R.id.compressedSizeText;
            TextView compressedSizeText = ViewBindings.findChildViewById(rootView, id);
            if (compressedSizeText == null) {
                break missingId;
            }
            id = R.id.playButton;
            Button playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this throws ClassCastException.
            return new CompressorSuccessBinding((LinearLayout) rootView, tvTitle, originalSizeText, compressedSizeText, playButton, shareButton, deleteButton);
        }
        // Resource name in "package:id/entry" form, for example ending in ":id/deleteButton".
        String missingId = rootView.getResources().getResourceName(id);
        // No view is optional: bind returns a full binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

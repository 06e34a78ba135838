package app.binding;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image loaders the row bindings apply to their image views (the layouts' data-binding
 * adapters): a content Uri or a file path, loaded with Glide.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * Glide.with(view) ties the load to the lifecycle of the view's host. Both overloads crop the
     * image to fill the view.
     */
    public static void loadImage(ImageView view, Uri uri) {
        Glide.with(view).load(uri).centerCrop().into(view);
    }

    public static void loadImage(ImageView view, String path) {
        Glide.with(view).load(path).centerCrop().into(view);
    }
}

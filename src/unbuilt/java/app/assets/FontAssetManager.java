/*
 * Holds the AssetManager and empty typeface caches for a Lottie drawable, with .ttf as the default
 * font file extension.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import animlog.AnimLogger;

import fontkey.FontKey;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    public final FontKey lock = new FontKey();
    public final Map<FontKey, Typeface> typefacesByKey = new HashMap<>();
    public final Map<String, Typeface> typefacesByName = new HashMap<>();
    public final AssetManager assets;
    public String extension = ".ttf";

    public FontAssetManager(Drawable.Callback callback) {
        // Assets are reachable only through a View's context; for any other callback assets stays
        // null after a warning.
        if (!(callback instanceof View)) {
            AnimLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}

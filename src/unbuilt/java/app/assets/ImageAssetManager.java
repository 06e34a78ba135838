/*
 * Holds the image asset map, folder and delegate for a Lottie drawable, and replaces an asset's
 * bitmap under a lock shared by all instances.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import animation.ImageAsset;
import animation.ImageAssetDelegate;

import animlog.AnimLogger;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {
   public static final Object lock;
   public final Context context;
   public ImageAssetDelegate delegate;
   public String imageAssetFolder;
   public final Map<String, ImageAsset> imageAssets;

   static {
      lock = new Object();
   }

   public ImageAssetManager(Drawable.Callback callback, String imageAssetFolder, ImageAssetDelegate delegate, Map<String, ImageAsset> imageAssets) {
      this.imageAssetFolder = imageAssetFolder;
      // Make sure a non-empty folder ends with a slash
      if (!TextUtils.isEmpty(imageAssetFolder) && this.imageAssetFolder.charAt(this.imageAssetFolder.length() - 1) != '/') {
         StringBuilder folder = new StringBuilder();
         folder.append(this.imageAssetFolder);
         folder.append('/');
         this.imageAssetFolder = folder.toString();
      }

      // Without a View there is no context, so the passed map and delegate are ignored and an
      // empty map is used.
      if (!(callback instanceof View)) {
         AnimLogger.warning("LottieDrawable must be inside of a view for images to work.");
         this.imageAssets = new HashMap<>();
         this.context = null;
      } else {
         this.context = ((View) callback).getContext();
         this.imageAssets = imageAssets;
         this.delegate = delegate;
      }
   }

   public final Bitmap updateBitmap(String key, Bitmap bitmap) {
      synchronized (lock) {
         // The static lock serializes updates across every instance; a key with no asset makes get
         // return null and this line throws NullPointerException.
         this.imageAssets.get(key).bitmap = bitmap;
         return bitmap;
      }
   }
}

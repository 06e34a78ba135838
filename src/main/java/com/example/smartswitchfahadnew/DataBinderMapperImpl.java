/*
 * Resolves data-binding objects for four list layouts. A static table maps each layout resource id
 * to a local number from 1 to 4. getDataBinder looks the layout up in that table, checks that the
 * root view's tag names the matching layout, and builds the binding class for it. getLayoutId
 * turns such a tag back into a resource id. Layouts outside the table give null or 0, leaving them
 * to other mappers, such as the one returned by collectDependencies.
 */
package com.example.smartswitchfahadnew;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.ShapeTitleItemBinding;
import app.binding.TextImageItemBinding;
import app.binding.ShapeImageItemBinding;
import app.binding.ImageTextItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1: a
    * result of 0 means the layout is not handled here.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(4);

   static {
      layoutIds.put(R.layout.list_image, 1);
      layoutIds.put(R.layout.list_image_bucket, 2);
      layoutIds.put(R.layout.list_video, 3);
      layoutIds.put(R.layout.list_video_bucket, 4);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
      // The library's base adapters mapper is listed as a dependency, so its mappings are
      // consulted alongside these.
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.list_video gives 3, so the branch below expects the tag
      // "layout/list_video_0" and builds a ShapeImageItemBinding.
      int localId = layoutIds.get(layoutId);
      if (localId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            // A root without a tag cannot be matched to a layout variant, so this fails instead of
            // returning null.
            throw new RuntimeException("view must have a tag");
         } else if (localId != 1) {
            if (localId != 2) {
               if (localId != 3) {
                  if (localId == 4) {
                     if ("layout/list_video_bucket_0".equals(tag)) {
                        return new ImageTextItemBinding(component, view);
                     } else {
                        throw new IllegalArgumentException("The tag for list_video_bucket is invalid. Received: " + tag);
                     }
                  } else {
                     return null;
                  }
               } else if ("layout/list_video_0".equals(tag)) {
                  return new ShapeImageItemBinding(component, view);
               } else {
                  throw new IllegalArgumentException("The tag for list_video is invalid. Received: " + tag);
               }
            } else if ("layout/list_image_bucket_0".equals(tag)) {
               return new TextImageItemBinding(component, view);
            } else {
               throw new IllegalArgumentException("The tag for list_image_bucket is invalid. Received: " + tag);
            }
         } else if ("layout/list_image_0".equals(tag)) {
            return new ShapeTitleItemBinding(component, view);
         } else {
            throw new IllegalArgumentException("The tag for list_image is invalid. Received: " + tag);
         }
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Multi-root views are never bound here. The result is always null, and the only check is
      // that the first view of a known layout carries a tag.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   /**
    * Tag of a layout root ("layout/list_image_0") to its layout id; 0 when the tag is unknown.
    */
   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      switch (tag) {
         case "layout/list_image_0":
            return R.layout.list_image;
         case "layout/list_image_bucket_0":
            return R.layout.list_image_bucket;
         case "layout/list_video_0":
            return R.layout.list_video;
         case "layout/list_video_bucket_0":
            return R.layout.list_video_bucket;
         default:
            return 0;
      }
   }

   /**
    * The layouts declare no variables, so "_all" (0) is the only binding id.
    */
   @Override
   public String convertBrIdToString(int localId) {
      return localId == 0 ? "_all" : null;
   }
}

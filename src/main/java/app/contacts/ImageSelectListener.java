/*
 * Handles a tap on an image tile. It flips the image's selected flag and updates the check icon
 * and the view's selected state to match. It then reports the change to the holder's listener as a
 * ToggleSelect.
 */
package app.contacts;

import android.view.View;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ImageSelectListener implements View.OnClickListener {
    public final ImageItemViewHolder holder;
    public final FileItem2 image;

    public ImageSelectListener(FileItem2 image, ImageItemViewHolder holder) {
        this.image = image;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(image, "$image");
        Intrinsics.checkNotNullParameter(holder, "this$0");

        // The flag is flipped first, so the icon, the view state and the listener all see the new
        // value.
        boolean z = !image.selected;
        image.selected = z;
        // the second drawable is shown while the image is not selected
        int selectedIcon = image.selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked;
        holder.binding.iconView.setImageResource(selectedIcon);
        view.setSelected(image.selected);

        // The listener receives the same FileItem2 object, already updated, so it can read
        // selected directly.
        holder.clickListener.invoke(image, VideoAdapter.SelectionMode.ToggleSelect);
    }
}

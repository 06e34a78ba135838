package app.contacts;

import android.view.View;

import app.items.FileItem2;
import f4.g_2;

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
        g_2.t(image, "$image");
        g_2.t(holder, "this$0");

        // Selection is flipped first, so the icon, the view state and the listener all see the new
        // value.
        boolean z = !image.selected;
        image.selected = z;
        // the second drawable is shown while the image is not selected
        int selectedIcon = image.selected ? R.drawable.ic_icon_checked : 2131231222;
        holder.binding.selectIcon.setImageResource(selectedIcon);
        view.setSelected(image.selected);

        // The listener is told only after the icon and selected state are updated.
        holder.clickListener.g(image, ImageAdapter.ItemActionType.ToggleSelect);
    }
}

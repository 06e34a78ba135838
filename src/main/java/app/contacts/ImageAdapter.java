/*
 * Feeds a RecyclerView list of FileItem2 images, each bound into a MediaItemBinding held by a
 * MediaItemViewHolder. The holder receives the adapter's two-argument click function, which takes
 * the item and a SelectMode. Binding attaches a ViewClickHandler with the item and holder, and
 * shows a checked or unchecked mark from the item's selected flag.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.MediaItemBinding;
import model.FileItem2;
import app.ui.ViewClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter extends ListAdapter<FileItem2, MediaItemViewHolder> {

    /**
     * Passed to every holder; it takes the item and one of the two SelectMode values.
     */
    public final Function2<FileItem2, SelectMode, Unit> onItemClick;

    public enum SelectMode {
        Default,
        ToggleSelect
    }

    public ImageAdapter(Function2<? super FileItem2, ? super SelectMode, Unit> onItemClick) {
        super(new ImageItemDiffCallback());
        this.onItemClick = (Function2<FileItem2, SelectMode, Unit>) onItemClick;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the path's hashCode widened to long, so two paths with the same hash share
        // an id.
        return getItem(position).path.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(MediaItemViewHolder mediaItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(mediaItemViewHolder, "viewholder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        FileItem2 fileItem2 = (FileItem2) obj;
        mediaItemViewHolder.binding.setItem(new SortedEntryList(fileItem2));
        ImageView imageView = mediaItemViewHolder.binding.titleView;
        boolean selected = fileItem2.selected;
        int iconRes = R.drawable.ic_icon_checked;
        imageView.setImageResource(selected ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
        mediaItemViewHolder.binding.getRoot().setOnClickListener(new ViewClickHandler(fileItem2, mediaItemViewHolder, 1));
        ImageView imageView2 = mediaItemViewHolder.binding.titleView;
        if (!fileItem2.selected) {
            iconRes = R.drawable.ic_icon_unchecked;
        }
        // The mark's selected state is true exactly when the item is selected, matching the icon
        // chosen above.
        imageView2.setSelected(iconRes == R.drawable.ic_icon_checked);
        // Applies the new model at once, so a recycled row does not briefly show its previous
        // item.
        mediaItemViewHolder.binding.executePendingBindings();
    }

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MediaItemBinding inflate = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), (ViewGroup) parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MediaItemViewHolder(inflate, this.onItemClick);
    }
}

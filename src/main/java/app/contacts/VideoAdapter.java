/*
 * ListAdapter that shows FileItem2 entries as image rows and diffs list updates with
 * VideoDiffCallback. Each bind wraps the item for data binding and sets the checked or unchecked
 * icon from the item's selected flag. It also installs a new click listener tied to that item and
 * holder. The click callback, typed with SelectionMode, is handed to each holder when it is
 * created.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.ItemImageBinding;
import model.FileItem2;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter extends ListAdapter {
  public final Function2<FileItem2, SelectionMode, Unit> onItemClick;

  /**
   * The two values that form the second argument type of the click callback. getEntries exposes
   * them as Kotlin enum entries.
   */
  public enum SelectionMode {
    Default,
    ToggleSelect;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode> getEntries() {
      return $ENTRIES;
    }
  }

  public VideoAdapter(Function2<? super FileItem2, ? super SelectionMode, Unit> action) {
    super(new VideoDiffCallback());
    onItemClick = (Function2<FileItem2, SelectionMode, Unit>) action;
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public long getItemId(int position) {
    // The id comes from the path's hash, so two paths with equal hashCode share an id and a null
    // path throws. RecyclerView uses these ids only when stable ids are enabled.
    return ((FileItem2) getItem(position)).path.hashCode();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ItemImageBinding binding = ItemImageBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new ImageItemViewHolder(binding, onItemClick);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder)holder;
    Intrinsics.checkNotNullParameter(imageItemViewHolder, "holder");
    Object item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
    FileItem2 fileModel = (FileItem2)item;
    ItemImageBinding binding = imageItemViewHolder.binding;
    binding.setItem(new ItemTriple(fileModel));
    imageItemViewHolder
        .binding.iconView.setImageResource(fileModel.selected
            ? R.drawable.ic_icon_checked
            : R.drawable.ic_icon_unchecked
        );
    // A new listener on each bind captures the current item, so a recycled holder never acts on
    // the item it showed before.
    imageItemViewHolder.binding.getRoot().setOnClickListener(new ImageSelectListener(fileModel, imageItemViewHolder));
    imageItemViewHolder.binding.iconView.setSelected(fileModel.selected);
    // Applies the data binding now instead of on the next frame, so a recycled row does not
    // briefly show the previous item.
    imageItemViewHolder.binding.executePendingBindings();
  }
}

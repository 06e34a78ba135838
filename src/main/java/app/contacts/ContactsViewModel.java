/*
 * RecyclerView adapter that shows each contact as a row with its name, the name's first letter,
 * its number and a checked or unchecked icon. Selection lives on each ContactItem's selected flag,
 * not in the adapter. So the bulk methods walk the whole list, and the selection queries rebuild
 * their results from those flags on each call. selectAll and clearAllSelections redraw every row
 * after flipping flags, while clearSelectedItems flips them without a redraw.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.listeners.ClickHandler;
import model.ContactItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsViewModel extends RecyclerView.Adapter {
  /**
   * Every bind reads this list directly. Replacing it or changing its contents needs a notify call
   * before the rows show the change.
   */
  public List<ContactItem> contacts;
  /**
   * Click callback taking a contact and an integer. Nothing in this class invokes it; row clicks
   * go through the ClickHandler that each holder installs.
   */
  public final Function2<ContactItem, Integer, Unit> onItemClick;

  public ContactsViewModel(List<ContactItem> list, Function2<? super ContactItem, ? super Integer, Unit> action) {
    super();
    contacts = list;
    onItemClick = (Function2<ContactItem, Integer, Unit>) action;
  }

  /** The contacts marked as selected, in list order. */
  public final List<ContactItem> getMarkedItems() {
    return getSelectedItems();
  }

  /** True when the list is not empty and [marked] holds every contact. */
  public final boolean areAllItemsSelected(List<ContactItem> marked) {
    // Compares only the sizes. With 4 contacts, a marked list of 4 gives true. An empty contact
    // list gives false even when marked is also empty.
    return !contacts.isEmpty() && marked.size() == contacts.size();
  }

  /** Clears every contact's mark and redraws the list. */
  public final void clearAllSelections() {
    for (ContactItem contact : contacts) {
      contact.selected = false;
    }
    notifyDataSetChanged();
  }

  /** Forgets the marked contacts (their marks are cleared by clearAllSelections). */
  public final void clearSelectedItems() {
    // Resets the same flags as clearAllSelections but does not call notifyDataSetChanged. Rows
    // already on screen keep their checked icon until they are bound again.
    for (ContactItem contact : contacts) {
      contact.selected = false;
    }
  }

  /**
   * Builds a new list on each call, in contact order, so callers may change it without affecting
   * the adapter.
   */
  public final ArrayList<ContactItem> getSelectedItems() {
    ArrayList<ContactItem> selected = new ArrayList<>();
    for (ContactItem contact : contacts) {
      if (contact.selected) {
        selected.add(contact);
      }
    }
    return selected;
  }

  /** Marks every contact and redraws the list. */
  public final void selectAll() {
    for (ContactItem contact : contacts) {
      contact.selected = true;
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return contacts.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
    itemViewHolder.titleText.setText(contacts.get(position).name);

    // Shows the first character of the name. An empty or null name shows nothing.
    String name = contacts.get(position).name;
    itemViewHolder
            .initialText.setText(name == null || name.isEmpty() ? "" : String.valueOf(name.charAt(0))
            );
    itemViewHolder.numberText.setText(contacts.get(position).number);
    // Checked drawable when the contact is selected, otherwise the unchecked one.
    itemViewHolder
            .selectionIcon.setImageResource(contacts.get(position).selected ? R.drawable.ic_icon_checked :
                    R.drawable.ic_icon_unchecked);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row to itself. Attaching it here as
    // well would fail when the RecyclerView adds it, since the view would already have a parent.
    View inflate = inflater.inflate(R.layout.list_contacts, parent, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return new ItemViewHolder(inflate);
  }

  /**
   * An inner class rather than a static one, so it can pass ContactsViewModel.this to its click
   * handler.
   */
  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView numberText;
    public TextView initialText;
    public ImageView selectionIcon;
    public static final int DEFAULT_VALUE = 0;

    public ItemViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.title);
      // Each checkNotNullExpressionValue throws if list_contacts has no view with that id, so a
      // layout mismatch shows up when the holder is created.
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      titleText = (TextView) findViewById;
      View findViewById2 = view.findViewById(
          com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.number);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
      numberText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(
          com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.textNameChar);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
      initialText = (TextView) findViewById3;
      View findViewById4 = view.findViewById(
          com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.id.selection);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
      selectionIcon = (ImageView) findViewById4;
      // The listener is installed once, when the holder is created, not on every bind. It receives
      // both this holder and the adapter.
      view
              .setOnClickListener(new ClickHandler(this, ContactsViewModel.this, 1)
              );
    }
  }
}

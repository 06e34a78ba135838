/*
 * Handles the contacts screen's select-all control: it flips the control, copies the new state
 * onto every contact in ContactsViewModel, refreshes the changed rows and then the whole list, and
 * swaps the icon to match.
 */
package app.contacts;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class SelectAllToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ContactFragment fragment;
    public final ContactsViewModel model;

    @Override
    public Object invoke() {
        // Flipped first, so every later read of isSelected sees the new state.
        fragment.getBinding().selection.setSelected(!fragment.getBinding().selection.isSelected());
        ContactsViewModel model = this.model;
        boolean selected = fragment.getBinding().selection.isSelected();
        int size = model.contacts.size();
        // Only contacts whose flag differs are changed and notified; with 5 contacts of which 2
        // are selected, selecting all notifies the other 3.
        for (int i = 0; i < size; i++) {
            if (model.contacts.get(i).selected != selected) {
                model.contacts.get(i).selected = selected;
                model.notifyItemChanged(i);
            }
        }
        // A full refresh follows the per-row notifications, however many rows changed.
        model.notifyDataSetChanged();
        fragment.getBinding().selection.setImageResource(fragment.getBinding().selection.isSelected()
                ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                : R.drawable.ic_icon_unchecked);
        return kotlin.Unit.INSTANCE;
    }

    public SelectAllToggle(ContactFragment fragment, ContactsViewModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
}

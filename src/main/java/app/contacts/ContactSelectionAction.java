/*
 * Handles a tap on one contact row: the row's new selected flag is copied into the matching
 * FileItem2, the contact joins or leaves the fragment's pending list, the select-all icon is
 * recomputed from the pending count, and the shared FileViewModel is told about the change.
 */
package app.contacts;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.ContactItem;
import model.FileItem2;

public final class ContactSelectionAction extends Lambda<Unit> implements Function2<ContactItem, Integer, Unit> {
    /**
     * Positions here match the row index passed to invoke.
     */
    public final ArrayList<FileItem2> contacts;
    public final ContactFragment owner;

    public ContactSelectionAction(ArrayList<FileItem2> contacts, ContactFragment owner) {
        super(2);
        this.contacts = contacts;
        this.owner = owner;
    }

    @Override
    public Unit invoke(ContactItem o, Integer o1) {
        ContactItem contact = (ContactItem) o;
        int index = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(contact, "contactModel");
        try {
            // The assignment copies the contact's flag into the file item, and the copied value
            // picks whether to add or remove.
            if (contacts.get(index).selected = contact.selected) {
                owner.pendingContactList.add(contact);
            } else {
                owner.pendingContactList.remove(contact);
            }
            // Checked only when every contact is pending, e.g. 3 pending of 3 contacts; 2 of 3
            // leaves it unchecked.
            owner.getBinding().selection.setSelected(owner.pendingContactList.size() == owner.contactList.size());
            owner.getBinding().selection.setImageResource(owner.getBinding().selection.isSelected()
                    ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                    : R.drawable.ic_icon_unchecked);
            viewmodels.FileViewModel value = owner.getViewModelLazy();
            Object item = contacts.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            value.updateSelection((FileItem2) item, contact.selected);
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }
}

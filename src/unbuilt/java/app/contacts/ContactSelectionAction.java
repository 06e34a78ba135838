package app.contacts;

import java.util.ArrayList;

public final class ContactSelectionAction extends lambdas.LambdaBase implements functions.BiAction {
    public final ArrayList<models.MediaItem> contacts;
    public final ContactFragment owner;

    public ContactSelectionAction(ArrayList<models.MediaItem> contacts, ContactFragment owner) {
        super(2);
        this.contacts = contacts;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        models.ContactItem contact = (models.ContactItem) o;
        int index = ((Number) o1).intValue();
        checks.NullChecks.checkParameterNotNull(contact, "contactModel");
        try {
            // Deliberate assignment: the list item takes the contact's selection, and the branch
            // follows the new value.
            if (contacts.get(index).selected = contact.selected) {
                owner.pendingContactList.add(contact);
            } else {
                owner.pendingContactList.remove(contact);
            }
            // Select-all is shown checked only when every contact is pending. Duplicates in the
            // pending list would throw this count off.
            owner.getBinding().selectAllButton.setSelected(owner.pendingContactList.size() == owner.contactList.size());
            owner.getBinding().selectAllButton.setImageResource(owner.getBinding().selectAllButton.isSelected()
                    ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                    : 2131231222);
            viewmodels.FileViewModel value = (viewmodels.FileViewModel) owner.viewModelLazy.getValue();
            Object item = contacts.get(index);
            checks.NullChecks.checkExpressionNotNull(item, "get(...)");
            value.setItemSelected((models.MediaItem) item, contact.selected);
        } catch (Exception e) {}
        return values.UnitValue.INSTANCE;
    }
}

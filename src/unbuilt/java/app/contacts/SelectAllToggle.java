package app.contacts;

/**
 * Click handler for the select-all button: flips the button state, then makes every item in the
 * model match that new state.
 */
public final class SelectAllToggle extends lambdas.LambdaBase implements functions.Action {
    public final ContactFragment fragment;
    public final ContactsViewModel model;

    @Override
    public Object invoke() {
        fragment.getBinding().selectAllButton.setSelected(!fragment.getBinding().selectAllButton.isSelected());
        ContactsViewModel model = this.model;
        boolean selected = fragment.getBinding().selectAllButton.isSelected();
        int size = model.items.size();
        for (int i = 0; i < size; i++) {
            // Only items whose flag differs are touched, so the adapter is notified just for rows
            // that actually change.
            if (model.items.get(i).selected != selected) {
                model.items.get(i).selected = selected;
                model.adapter.updateItem(model.items.get(i), i);
            }
        }
        // Refreshed once after the loop rather than per item, so observers see the final selection
        // only.
        model.selectionState.refresh();
        // The icon is chosen from the button state read after the toggle, so it always matches the
        // items just updated.
        fragment.getBinding().selectAllButton.setImageResource(fragment.getBinding().selectAllButton.isSelected()
                ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                : 2131231222);
        return values.UnitValue.INSTANCE;
    }

    public SelectAllToggle(ContactFragment fragment, ContactsViewModel model) {
        super(0);
        this.fragment = fragment;
        this.model = model;
    }
}

/*
 * Handler for the select-all control in SongsFragment. It flips the control's selected state,
 * passes the new state to the adapter's selectAll, then redraws the control's icon to match.
 */
package app.contacts;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.adapter.ShareFileAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllToggleAction extends Lambda<Unit> implements Function0<Unit> {

    // Sınıfın gerektiği değişkenler
    public final SongsFragment state;
    /**
     * Adapter whose selectAll receives the new state of the control.
     */
    public final ShareFileAdapter selectionCallback;

    // Sınıfın yapıcı metodu, değişkenleri parametre olarak alacak
    public SelectAllToggleAction(SongsFragment state, ShareFileAdapter selectionCallback) {
        super(0);
        this.state = state;
        this.selectionCallback = selectionCallback;
    }

    @Override
    public Unit invoke() {
        // The state must flip before the next line reads it. An unchecked control becomes
        // selected, so selectAll receives true.
        state.getBinding().selection.setSelected(!state.getBinding().selection.isSelected());
        selectionCallback.selectAll(state.getBinding().selection.isSelected());
        // Checked drawable when selected, otherwise the unchecked one.
        state
                .getBinding().selection.setImageResource(
                        state.getBinding().selection.isSelected()
                                ? R.drawable.ic_icon_checked
                                : R.drawable.ic_icon_unchecked
                );
        return Unit.INSTANCE;
    }
}

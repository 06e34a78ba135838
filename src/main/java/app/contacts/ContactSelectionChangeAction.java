/*
 * Handles a change to one app item's checkbox in AppFragment. It adds or removes the item in the
 * fragment's selectedApps, sets the select-all control from a size comparison and forwards the
 * change to the fragment's view model. It reads and writes the fragment's fields directly, so it
 * shares that state with the fragment.
 */
package app.contacts;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import model.FileItem2;
import viewmodels.FileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactSelectionChangeAction extends Lambda<Unit> implements Function2<FileItem2, Boolean, Unit> {

    // Sınıfın gerektiği değişkenler
    public final AppFragment state;

    // Sınıfın yapıcı metodu, değişkeni parametre olarak alacak
    public ContactSelectionChangeAction(AppFragment state) {
        super(2);
        this.state = state;
    }

    @Override
    public Unit invoke(FileItem2 item, Boolean selected) {
        FileItem2 fileModel = (FileItem2) item;
        // A null selected flag fails here on unboxing, before the list, the view or the view model
        // is touched.
        boolean isSelected = (Boolean) selected;
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");

        // Seçilen öğeler listesini güncelleme işlemi
        if (isSelected) {
            state.selectedApps.add(fileModel);
        } else {
            state.selectedApps.remove(fileModel);
        }

        // Tümünü seç butonunun durumunu güncelleme
        state.getBinding().selection.setSelected(state.selectedApps.size() == state.appItems.size());
        // The icon follows the selected state set just above. With 3 app items, selecting the
        // third gives 3 == 3 and the checked drawable shows. Unselecting any one drops the size to
        // 2 and the unchecked drawable shows.
        state
                .getBinding().selection.setImageResource(
                        state.getBinding().selection.isSelected() ? R.drawable.ic_icon_checked :
                                R.drawable.ic_icon_unchecked
                );

        // ViewModel üzerinde öğenin seçilmiş olduğunu işaretle
        state.getViewModel().updateSelection(fileModel, isSelected);

        return Unit.INSTANCE;
    }
}

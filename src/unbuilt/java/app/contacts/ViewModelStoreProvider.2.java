package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.functions.Action;
import app.internal.Lambda;
import app.intrinsics.Intrinsics;

/**
 * Gives the view model lookup the activity's store, so this fragment shares one FileViewModel
 * instance with the activity.
 */
public final class ViewModelStoreProvider extends Lambda implements Action {
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}

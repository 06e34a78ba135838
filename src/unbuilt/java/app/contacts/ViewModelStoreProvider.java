package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import f4.Intrinsics;
import qd.Function0;
import rd.Lambda;

/**
 * Supplies the activity's ViewModelStore, so view models are shared across the activity's
 * fragments.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object b()
    {
        // Throws if the fragment is not attached at the time the view model is first read.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.s(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }


    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

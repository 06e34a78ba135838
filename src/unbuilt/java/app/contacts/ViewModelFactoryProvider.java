package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import f4.Intrinsics;
import qd.Function0;
import rd.Lambda;

/**
 * Supplies the activity's default factory, which builds view models in the store above.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object b()
    {
        // Factory is tied to the activity, so it must be read while the fragment is attached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.s(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }


    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package app.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.functions.Action;
import app.internal.Lambda;
import app.intrinsics.Intrinsics;

/**
 * Makes the shared view model with the activity's default factory, to match the store the activity
 * owns.
 */
public final class ViewModelFactoryProvider extends Lambda implements Action {
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}

/*
 * Supplies the host activity's default ViewModel factory, for use with createViewModelLazy.
 */
package app.contacts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

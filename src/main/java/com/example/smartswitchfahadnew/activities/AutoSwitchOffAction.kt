/*
 * Callable that writes the stored flag into the view model's image selection.
 */
package com.example.smartswitchfahadnew.activities

class AutoSwitchOffAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setImagesSelected(enabled)
    }
}

/*
 * Callable that writes the stored flag into the view model's apps selection.
 */
package com.example.smartswitchfahadnew.activities

class AppsToggleOffAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setAppsSelected(enabled)
    }
}

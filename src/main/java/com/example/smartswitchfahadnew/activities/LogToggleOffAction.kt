/*
 * Callable that writes the stored flag into the view model's documents selection.
 */
package com.example.smartswitchfahadnew.activities

class LogToggleOffAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setDocumentsSelected(enabled)
    }
}

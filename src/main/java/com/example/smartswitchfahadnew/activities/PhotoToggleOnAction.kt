/*
 * Callable that writes the stored flag into the view model's videos selection.
 */
package com.example.smartswitchfahadnew.activities

class PhotoToggleOnAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setVideosSelected(enabled)
    }
}

/*
 * Callable that writes the stored flag into the view model's audio selection.
 */
package com.example.smartswitchfahadnew.activities

class MediaToggleOffAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setAudioSelected(enabled)
    }
}

/*
 * Picks an audio action by the enabled flag and passes it to the activity's debouncer rather than
 * calling it directly.
 */
package com.example.smartswitchfahadnew.activities

class MediaToggleCoroutine(
    private val enabled: Boolean,
    private val activity: SelectMelsaRenFilesActivity
) {
    fun invokeSuspend()  {
        if (enabled) {
            activity.debouncer.debounce(MediaToggleOnAction(activity,enabled))
        } else {
            activity.debouncer.debounce(MediaToggleOffAction(activity,enabled))
        }
    }
}

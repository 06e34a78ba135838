/*
 * Picks a videos action by the enabled flag and passes it to the activity's debouncer rather than
 * calling it directly.
 */
package com.example.smartswitchfahadnew.activities

class PhotoToggleCoroutine(
    private val enabled: Boolean,
    private val activity: SelectMelsaRenFilesActivity
) {
    fun invokeSuspend()  {
        if (enabled) {
            activity.debouncer.debounce(PhotoToggleOnAction(activity,enabled))
        } else {
            activity.debouncer.debounce(PhotoToggleOffAction(activity,enabled))
        }
    }
}

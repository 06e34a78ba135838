/*
 * Picks an apps action by the enabled flag and passes it to the activity's debouncer rather than
 * calling it directly.
 */
package com.example.smartswitchfahadnew.activities

class AppsToggleCoroutine(
    private val enabled: Boolean,
    private val activity: SelectMelsaRenFilesActivity
) {
    fun invokeSuspend()  {
        if (enabled) {
            activity.debouncer.debounce( AppsToggleOnAction(activity,enabled))
        } else {
            activity.debouncer.debounce(AppsToggleOffAction(activity,enabled))
        }
    }
}

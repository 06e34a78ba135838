/*
 * Picks a contacts action by the enabled flag and passes it to the activity's debouncer rather
 * than calling it directly.
 */
package com.example.smartswitchfahadnew.activities

class ContactToggleCoroutine(
    private val enabled: Boolean,
    private val activity: SelectMelsaRenFilesActivity
) {
    fun invokeSuspend()  {
        if (enabled) {
            activity.debouncer.debounce( ContactToggleOnAction(activity,enabled))
        } else {
            activity.debouncer.debounce(ContactToggleOffAction(activity,enabled))
        }
    }
}

/*
 * Logs every call with the activity's tag, then picks a documents action by the flag and passes it
 * to the activity's debouncer.
 */
package com.example.smartswitchfahadnew.activities

import android.util.Log

class LogToggleCoroutine(private
    val activity: SelectMelsaRenFilesActivity, private val enabled: Boolean
) {
    fun invokeSuspend()  {
        Log.e(activity.tag, "clickListeners: ")
        if (enabled) {
            activity.debouncer.debounce(    LogToggleOnAction(activity,enabled)
            )
        } else {
            activity.debouncer.debounce(   LogToggleOffAction(activity,enabled))
        }
    }
}

/*
 * Logs the flag, stores it as contactsSelected, then picks an image-selection action by the flag
 * and passes it to the debouncer.
 */
package com.example.smartswitchfahadnew.activities

import android.util.Log

class AutoSwitchCoroutine(
    private val enabled: Boolean,
    private val activity: SelectMelsaRenFilesActivity
) {
    fun invokeSuspend()  {
        Log.e("TESTTAG", "ISCHECK $enabled: ")
        // Assigned before debouncing, so contactsSelected changes at once.
        activity.viewModel().contactsSelected = enabled
        if (enabled) {

            activity.debouncer.debounce(AutoSwitchOnAction(activity,enabled))
        } else {
            activity.debouncer.debounce(AutoSwitchOffAction(activity,enabled))
        }
    }
}

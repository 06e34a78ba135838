/*
 * Callable that logs at error level with the activity's tag, then writes the stored flag into the
 * apps selection.
 */
package com.example.smartswitchfahadnew.activities

import android.util.Log

class AppsToggleOnAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        Log.e(activity.tag, "clickListeners:apps ")
        activity.viewModel().setAppsSelected(enabled)
    }
}

/*
 * Callable that writes the stored flag into the contacts selection, then logs the flag at error
 * level.
 */
package com.example.smartswitchfahadnew.activities

import android.util.Log

class ContactToggleOnAction(
    private val activity: SelectMelsaRenFilesActivity,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.viewModel().setContactsSelected(enabled)
        Log.e("TAG", "$enabled: ")
    }
}

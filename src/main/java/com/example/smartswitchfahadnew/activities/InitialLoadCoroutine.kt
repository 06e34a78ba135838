/*
 * Asks the activity's view model to load contacts, and takes no flag.
 */
package com.example.smartswitchfahadnew.activities

class InitialLoadCoroutine(private val activity: SelectMelsaRenFilesActivity) {
    fun invokeSuspend()  {
        with(activity) {
            viewModel().loadContacts()
        }
    }
}

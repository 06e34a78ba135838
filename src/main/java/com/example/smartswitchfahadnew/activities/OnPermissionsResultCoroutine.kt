/*
 * Follows the same flow as the on-create variant: invoke builds a new instance bound to the
 * activity, and that instance calls loadFiles on the activity's view model.
 */
package com.example.smartswitchfahadnew.activities

import kotlinx.coroutines.CoroutineScope

class OnPermissionsResultCoroutine(
    private val activity: SelectMelsaRenFilesActivity
) {

    fun create(): OnPermissionsResultCoroutine {
        return OnPermissionsResultCoroutine(activity)
    }

    operator fun invoke(scope: CoroutineScope) {
        create().invokeSuspend()
    }

    fun invokeSuspend() {

        activity.viewModel.loadFiles()

    }
}

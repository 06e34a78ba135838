/*
 * Triggers the activity's view model file load: invoking it with a scope builds a fresh instance
 * bound to the same activity, and that instance calls loadFiles directly.
 */
package com.example.smartswitchfahadnew.activities

import kotlinx.coroutines.CoroutineScope

class OnCreateCoroutine(
    private val activity: SelectMelsaRenFilesActivity
) {

    fun create(): OnCreateCoroutine {
        return OnCreateCoroutine(activity)
    }

    operator fun invoke(scope: CoroutineScope) {
        create().invokeSuspend()
    }

    fun invokeSuspend() {

        activity.viewModel.loadFiles()

    }
}

/*
 * Suspending step that passes the goal's name to the view model's callback request handler. A null
 * goalInfo or goalName throws at the !! operator.
 */
package app.reqcallback.ui

import app.animation2.RequestCallbackViewModel

class SetPhoneNumberCoroutine(private val viewModel: RequestCallbackViewModel, private val goalInfo: GoalInfo2?) {
    suspend fun invokeSuspend() {
        viewModel.handleRequestCallback(goalInfo?.goalName!!)
    }
}

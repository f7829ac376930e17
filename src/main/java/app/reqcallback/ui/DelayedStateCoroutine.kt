/*
 * Suspending step that waits two seconds, then asks the view model to show the brochure download
 * for the state's mobile number. Cancellation during the wait skips that call.
 */
package app.reqcallback.ui

import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import app.animation2.RequestCallbackViewModel
import kotlinx.coroutines.delay

class DelayedStateCoroutine(
    private val viewModel: RequestCallbackViewModel,
    private val state: RequestCallbackUiState
) {
    suspend fun invokeSuspend() {
        delay(2000L)
        viewModel.showDownloadBrochure(state.mobileNum)
    }
}

/*
 * Content lambda for an animated visibility block. It shows the submitted-request view, then runs
 * the delayed brochure step a single time.
 */
package app.reqcallback.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import app.animation2.RequestCallbackViewModel

class AnimatedVisibilityContent(
    private val viewModel: RequestCallbackViewModel,
    private val state: RequestCallbackUiState
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        RequestSubmittedContent()
        // Keyed on Unit, so the delayed call starts once when this content enters composition. It
        // is cancelled if the content leaves first.
        LaunchedEffect(Unit) {
            DelayedStateCoroutine(viewModel, state).invokeSuspend()
        }
    }
}

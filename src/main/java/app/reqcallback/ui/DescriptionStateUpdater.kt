/*
 * Suspending setter that writes each string it receives into the given MutableState, so
 * composables reading that state recompose.
 */
package app.reqcallback.ui

import androidx.compose.runtime.MutableState

class DescriptionStateUpdater(
    private val state: MutableState<String>
) : suspend (String) -> Unit {

    override suspend fun invoke(newValue: String) {
        state.value = newValue
    }
}

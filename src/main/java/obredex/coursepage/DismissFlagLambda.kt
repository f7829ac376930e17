/*
 * Callback that sets the given boolean state to false each time it is called.
 */
package obredex.coursepage

import androidx.compose.runtime.MutableState

class DismissFlagLambda(
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    operator override fun invoke() {
        setBooleanValue(flagState, false)
    }
}

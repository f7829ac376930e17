/*
 * Sets the flag to true immediately, then launches a coroutine in the given scope that clears it
 * after 8 seconds. Each call launches its own separate reset.
 */
package app.liveclass.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduleResetLambda(
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = true
        scope.launch { DelayedResetLambda(flag).invoke() }
    }
}

/*
 * Suspends for 8000 ms and then clears the flag. If the calling coroutine is cancelled during the
 * wait, the reset never runs.
 */
package app.liveclass.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetLambda(private val flag: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(8000)
        flag.value = false
    }
}

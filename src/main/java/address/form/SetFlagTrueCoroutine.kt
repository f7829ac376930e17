/*
 * Suspending press-gesture handler: invoke delegates to startCoroutine, which passes the flag and
 * true to setEmailFlag and does not await release through the press scope.
 */
package address.form

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetFlagTrueCoroutine(private val flag: MutableState<Boolean>) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) =
        startCoroutine(scope, offset)

    suspend fun startCoroutine(scope: PressGestureScope, offset: Offset) {
        setEmailFlag(flag, true)
    }
}

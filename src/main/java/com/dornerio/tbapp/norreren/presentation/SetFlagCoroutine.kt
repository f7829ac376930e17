/*
 * Press callback for tap detection that ignores the gesture scope and offset. It calls setPressed
 * with true on the shared state.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetFlagCoroutine(val pressed: MutableState<Boolean>) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        setPressed(pressed, true)
    }
}

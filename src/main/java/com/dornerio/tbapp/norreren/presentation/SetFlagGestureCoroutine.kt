package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Marks the state as pressed when a drag starts or moves. */
class SetFlagGestureCoroutine(val pressed: MutableState<Boolean>) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Both drag start and drag movement set the flag, so the state is already pressed before
        // any movement arrives.
        scope.detectDragGestures(
            onDragStart = SetFlagOnPressLambda(pressed),
            onDrag = SetFlagOnPointerLambda(pressed)
        )
    }
}

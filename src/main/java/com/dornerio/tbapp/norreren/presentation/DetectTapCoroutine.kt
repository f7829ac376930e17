/*
 * Pointer-input handler that runs Compose tap detection on the given scope. Both the press and the
 * tap callbacks go to helpers that call setPressed with true on the shared state.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Marks the state as pressed on press or tap. */
class DetectTapCoroutine(val pressed: MutableState<Boolean>) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = SetFlagCoroutine(pressed),
            onTap = SetFlagOnTapLambda(pressed)
        )
    }
}

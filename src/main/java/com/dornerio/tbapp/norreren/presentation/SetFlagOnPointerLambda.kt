/*
 * Drag callback that calls setPressed with true on each movement. It ignores the change and the
 * drag amount and never consumes the change.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class SetFlagOnPointerLambda(val pressed: MutableState<Boolean>) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        setPressed(pressed, true)
    }
}

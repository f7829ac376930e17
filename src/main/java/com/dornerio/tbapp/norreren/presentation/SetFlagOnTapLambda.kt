/*
 * Tap callback that ignores the tap position and calls setPressed with true on the shared state.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetFlagOnTapLambda(val pressed: MutableState<Boolean>) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        setPressed(pressed, true)
    }
}

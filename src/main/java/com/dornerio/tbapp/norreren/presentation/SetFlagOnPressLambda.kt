/*
 * Offset callback, used here for drag start, that calls setPressed with true whatever the
 * position.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetFlagOnPressLambda(val pressed: MutableState<Boolean>) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        setPressed(pressed, true)
    }
}

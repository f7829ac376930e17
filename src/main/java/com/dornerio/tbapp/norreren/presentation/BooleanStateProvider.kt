/*
 * Each invoke returns a new Compose MutableState that starts at false.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateProvider : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}

/*
 * Each invoke returns a new Compose MutableState that starts at 1.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IntStateProvider : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(1)
    }
}

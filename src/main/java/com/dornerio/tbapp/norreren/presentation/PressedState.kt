package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.MutableState

/**
 * Setters and readers of the book details screen's remembered flags and index, as its handlers call them.
 */
fun setPressed(pressed: MutableState<Boolean>, value: Boolean) {
    pressed.value = value
}

fun MutableState<Boolean>.writeFlag(value: Boolean) {
    this.value = value
}

fun MutableState<Int>.writeInt(value: Int) {
    this.value = value
}

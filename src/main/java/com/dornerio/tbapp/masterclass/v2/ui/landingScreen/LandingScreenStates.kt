package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/*
 * The landing screen's remembered states, read and written by its handler classes (each is a
 * `var x by remember { mutableStateOf(...) }` of the screen, passed to the handler as its state).
 */

internal fun setCalendarOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowMySeries(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setCoordinateSize(state: MutableState<IntSize>, value: IntSize) {
    state.value = value
}

internal fun setCoordinateBounds(state: MutableState<IntSize>, value: IntSize) {
    state.value = value
}

internal fun setResetPending(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun isDateDismissed(state: MutableState<Boolean>): Boolean = state.value

internal fun setDatePickerOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setDatePickerDismissed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun getPickCount(state: MutableState<Int>): Int = state.value

internal fun setDateDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setDateDialogDismissed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

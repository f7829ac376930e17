/*
 * Dismiss callback that first sets the picker's open state to false and then sets its dismissed
 * state to true, through two shared MutableState holders.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState

internal class DismissDatePicker(
    private val datePickerOpen: MutableState<Boolean>,
    private val datePickerDismissed: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setDatePickerOpen(datePickerOpen, false)
        setDatePickerDismissed(datePickerDismissed, true)
    }
}

/*
 * Callback that sets the date dialog's open state to false and then its dismissed state to true,
 * in that order.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState

internal class ResetPickerState(
    private val dateDialogOpen: MutableState<Boolean>,
    private val dateDialogDismissed: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setDateDialogOpen(dateDialogOpen, false)
        setDateDialogDismissed(dateDialogDismissed, true)
    }
}

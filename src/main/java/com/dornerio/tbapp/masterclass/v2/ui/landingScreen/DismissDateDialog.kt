/*
 * Dismiss callback that hands the calendarOpen state to setCalendarOpen with false.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState

internal class DismissDateDialog(
    private val calendarOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setCalendarOpen(calendarOpen, false)
    }
}

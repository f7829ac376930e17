/*
 * Zero-argument callback that passes the shared calendarOpen state and false to setCalendarOpen.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState

internal class CloseDateDialog(
    private val calendarOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setCalendarOpen(calendarOpen, false)
    }
}

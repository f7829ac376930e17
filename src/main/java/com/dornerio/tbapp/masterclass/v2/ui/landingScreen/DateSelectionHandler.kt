/*
 * Handles a date picked in the calendar. It closes the calendar, logs whether the pick is in the
 * future or the past, stores the date on the view model and then fetches lessons for the selected
 * tag.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import java.util.Date
import masterclass.landing.MasterclassLandingViewModel

internal class DateSelectionHandler(
    private val viewModel: MasterclassLandingViewModel,
    private val tagState: State<MasterclassGroupingTag?>,
    private val analyticsSource: String,
    private val calendarOpen: MutableState<Boolean>
) : Function1<Date, Unit> {
    fun onDateSelected(newDate: Date) {
        setCalendarOpen(calendarOpen, false)
        // A date not before the current instant counts as future, so a time earlier today gives
        // Past; a missing tag gives an empty id.
        val isFuture = !newDate.before(Date())
        val source = if (isFuture) "dateChanged-byCalendar-Future" else "dateChanged-byCalendar-Past"
        viewModel.trackGroupTagClicked(source, tagState.value?.id ?: "")
        viewModel.setSelectedDate(newDate)
        viewModel.fetchLessonsForDate(tagState.value?.id ?: "", analyticsSource)
    }

    override fun invoke(obj: Date) {
        onDateSelected(obj)
    }
}

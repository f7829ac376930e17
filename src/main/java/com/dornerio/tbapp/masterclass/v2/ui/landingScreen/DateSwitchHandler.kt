/*
 * Handles taps on the date bar sections. The calendar section switches on the my-series view. Any
 * other section shifts the selected date by one day, logs the direction, then reloads lessons for
 * the new date and the current tag.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.ui.LandingSection
import masterclass.landing.MasterclassLandingViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.Calendar
import java.util.Date

private class DateSwitchHandler(
    private val date: Date?,
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val sourceId: String,
    private val mySeriesOn: MutableState<Boolean>
) : Function1<LandingSection, Unit> {
    override fun invoke(
        dateSwitchType: LandingSection,
    ) {
        // CALENDAR stops here, without changing the date or fetching anything.
        if (dateSwitchType == LandingSection.CALENDAR) {
            setShowMySeries(mySeriesOn, true)
            return
        }
        // Any section other than LEFT moves the date forward, not only RIGHT.
        val move1Left = dateSwitchType ==
                LandingSection.LEFT
        val calender = Calendar.getInstance()
        // When no date is selected, the shift starts from the current moment.
        calender.time = date ?: Date()
        val addToTime = if (move1Left) -1 else 1
        calender.add(Calendar.DAY_OF_MONTH, addToTime)
        // The shifted moment, time of day included, is compared with now. A step left from now
        // gives "dateChanged-Past", and a step forward gives "dateChanged-Future".
        val dateChanged = "dateChanged-${
            when {
                calender.time.before(Date()) -> "Past"
                else -> "Future"
            }
        }"
        viewModel.trackGroupTagClicked(
            dateChanged,
            selectedTag.value?.id ?: ""
        )
        // The date is stored before the fetch. The fetch receives only the tag id, which is empty
        // when no tag is selected, and the source.
        viewModel.setSelectedDate(calender.time)
        viewModel.fetchLessonsForDate(
            tagId = selectedTag.value?.id ?: "",
            analyticsSource = sourceId
        )
    }
}

/*
 * Wraps the date strip list with flags for visibility, auto-scroll, progress and smooth scrolling.
 * Equality covers only the list and shouldVisible, so a change to any of the other three flags
 * alone still compares equal.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep

@Keep
data class DailyScheduleDateResponse(
    var dailyScheduleDateList: ArrayList<DailyScheduleDate>,
    var shouldVisible: Boolean = false,
    var shouldAutoScroll: Boolean = false,
    var shouldShowProgress: Boolean = false,
    var shouldSmoothScroll: Boolean = true
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DailyScheduleDateResponse

        // List equality goes element by element, so it relies on DailyScheduleDate.equals, which
        // ignores fromModuleList.
        if (dailyScheduleDateList != other.dailyScheduleDateList) return false
        if (shouldVisible != other.shouldVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from mutable fields, so it changes if the list or shouldVisible
        // changes.
        var result = dailyScheduleDateList.hashCode()
        result = 31 * result + shouldVisible.hashCode()

        return result
    }
}

/*
 * Describes an empty-state row whose only state is whether it shows; it is hidden by default.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep

@Keep
data class DailyScheduleEmptyStateItem(
    var shouldShow: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyScheduleEmptyStateItem) return false

        if (shouldShow != other.shouldShow) return false

        return true
    }

    override fun hashCode(): Int {
        // Any two instances with the same flag are equal and both hash to 1 or 0.
        return if (shouldShow) 1 else 0
    }
}

/*
 * View-more row tied to a class id, holding a text resource id and an expand flag. All three
 * fields take part in both equals and hashCode.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep

@Keep
data class DailyScheduleViewMoreItem(
    var textResId: Int,
    var classId: String,
    var shouldExpand: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyScheduleViewMoreItem) return false

        if (textResId != other.textResId) return false
        if (classId != other.classId) return false
        if (shouldExpand != other.shouldExpand) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme; for example, textResId 2 with a classId hash of 5 and
        // shouldExpand true gives (2*31+5)*31+1 = 2078.
        var result = textResId
        result = 31 * result + classId.hashCode()
        result = 31 * result + (if (shouldExpand) 1 else 0)
        return result
    }
}

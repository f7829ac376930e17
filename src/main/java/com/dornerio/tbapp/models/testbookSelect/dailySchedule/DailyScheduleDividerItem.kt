/*
 * Describes a divider row that has a single visibility flag.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep

@Keep
data class DailyScheduleDividerItem(
    var shouldShow: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyScheduleDividerItem) return false

        if (shouldShow != other.shouldShow) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 1 when shown and 0 when hidden, which matches equals on that one flag.
        return if (shouldShow) 1 else 0
    }
}

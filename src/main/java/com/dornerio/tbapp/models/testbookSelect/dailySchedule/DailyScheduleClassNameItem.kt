/*
 * Pairs a display name with a class id; both are non-null and mutable.
 */
package com.dornerio.tbapp.models.testbookSelect.dailySchedule

import androidx.annotation.Keep

@Keep
data class DailyScheduleClassNameItem(
    var name: String,
    var classId: String,
)

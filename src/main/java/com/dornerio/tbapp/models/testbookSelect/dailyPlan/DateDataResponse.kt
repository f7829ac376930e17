/*
 * Bundles a daily schedule class response, an optional class summary and a list of untyped items.
 */
package com.dornerio.tbapp.models.testbookSelect.dailyPlan

import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse

data class DateDataResponse(
    val dailyScheduleClassResponse: DailyScheduleClassResponse,
    val classSummary: ClassSummary?,
    var itemList: MutableList<Any> = mutableListOf()
)

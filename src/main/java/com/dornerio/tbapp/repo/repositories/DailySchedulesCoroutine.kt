/*
 * Fetches the scheduled classes for the single day held by a DailyScheduleDate. The query asks
 * studentsRepo for the range from that day's start to its end.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate

suspend fun TestBookSelectRepo.DailySchedulesCoroutine2(dailySchedule: DailyScheduleDate):DailyScheduleClassResponse {
    // Both bounds come from the same date, so the range covers exactly one day as DateUtil
    // computes it.
    val startDate = formatDate(DateUtil.startOfDay(dailySchedule.date))
    val endDate = formatDate(DateUtil.endOfDay(dailySchedule.date))

    return studentsRepo.getScheduledClasses(startDate, endDate, true, isSkillEnabled())
}

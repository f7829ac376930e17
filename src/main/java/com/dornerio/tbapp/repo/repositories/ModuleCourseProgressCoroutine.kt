/*
 * Turns the RxJava schedule-progress lookup for a class id into a suspend call. blockingGet holds
 * the calling thread until the Single emits.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass

suspend fun TestBookSelectRepo.ModuleCourseProgressCoroutine2(dailySchedule: DailyScheduleClass):SelvoLiaScheduleProgressResponse {
    return progressRepo.getScheduleProgress(dailySchedule.id).blockingGet()
}

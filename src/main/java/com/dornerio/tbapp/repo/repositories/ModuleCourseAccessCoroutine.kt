/*
 * Turns the RxJava course-access lookup for a schedule class into a suspend call. blockingGet
 * holds the calling thread until the Single finishes.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass

suspend fun TestBookSelectRepo.ModuleCourseAccessCoroutine2(dailySchedule: DailyScheduleClass):CourseAccessResponse {
    return courseRepo.getCourseAccessSingle(dailySchedule.id, isSkillEnabled()).blockingGet()
}

/*
 * Returns the schedule class after studyPlanRepo adds lesson submodules for the given subject. The
 * class's own id is passed as the third argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass

suspend fun TestBookSelectRepo.ModuleDailyScheduleCoroutine2(
        dailySchedule: DailyScheduleClass,
        subjectId: String
): DailyScheduleClass {
    return studyPlanRepo.addLessonSubModules(dailySchedule, subjectId, dailySchedule.id)
}

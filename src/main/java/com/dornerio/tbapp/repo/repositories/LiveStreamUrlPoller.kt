/*
 * Forwards the module identifiers and the optional p argument unchanged to
 * getOnlyM3u8FromNonClassEntityAPI and returns its module details.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.CourseModuleDetailsData

internal suspend fun CourseVideoRepo.liveStreamUrlPoller(
    courseId: String,
    subjectId: String,
    classId: String,
    moduleId: String,
    p: String?,
): CourseModuleDetailsData =
     getOnlyM3u8FromNonClassEntityAPI(
        courseId,
        subjectId,
        classId,
        moduleId,
        p
    )

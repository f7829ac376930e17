/*
 * Loads masterclass series lessons by passing only the course id to the service; every other
 * argument, including "past", 0 and 10, is fixed.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse

internal suspend fun CourseVideoRepo.PreviousLessonsFetcher(courseId: String): MasterclassSeriesLessonResponse =
    masterclassService.getMasterclassLessonByMcSeriesID(
        courseId,
        false,
        "past",
        0,
        10,
        ""
    )

/*
 * Holds the course, subject, lesson and module ids, and when invoked from a coroutine asks the
 * repository's lesson API for the next module's details.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules.OnGetNextModuleDetails

class NextModuleDetailsCall(
    private val repo: CytaNoRepo,
    private val courseId: String,
    private val subjectId: String,
    private val lessonId: String,
    private val moduleId: String
) {
    suspend operator fun invoke(): OnGetNextModuleDetails {
        val lessonApiService = repo.getLessonApi()
        return lessonApiService.getNextModuleDetails(
            courseId,
            subjectId,
            lessonId,
            moduleId
        )
    }
}

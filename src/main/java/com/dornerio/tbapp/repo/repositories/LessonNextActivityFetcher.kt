package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules.OnGetNextModuleDetails

/**
 * Fetches next activity details for a given module in a lesson.
 */
internal suspend fun CourseVideoRepo.LessonNextActivityFetcher(
    courseId: String,
    subjectId: String,
    lessonId: String,
    moduleId: String
): OnGetNextModuleDetails = moduleService.getNextModuleDetails(courseId, subjectId, lessonId, moduleId)

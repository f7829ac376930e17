/*
 * Extension that loads a non-course lesson's progress by its id.
 */
package app.selvolia.dashboard

/**
 * Makes the same call as lessonProgressFetch.
 */
suspend fun LessonsExploreRepo.nonCourseProgressFetch(lessonId: String) =
    productsRepo.getLessonProgress(lessonId)

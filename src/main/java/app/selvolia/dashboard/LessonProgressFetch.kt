/*
 * Extension that loads a lesson's progress from productsRepo by its id.
 */
package app.selvolia.dashboard

/**
 * Makes the same call as nonCourseProgressFetch.
 */
suspend fun LessonsExploreRepo.lessonProgressFetch(lessonId: String) =
    productsRepo.getLessonProgress(lessonId)

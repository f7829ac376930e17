/*
 * Extension that loads feedback for a non-course lesson through brisaZoRepo.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.feedback.FeedbackRequestParams

/**
 * Builds the same FeedbackRequestParams as lessonFeedbackFetch, so both return the same feedback.
 */
suspend fun LessonsExploreRepo.nonCourseFeedbackFetch(lessonId: String) =
    brisaZoRepo.getFeedback(
        FeedbackRequestParams(
            lessonId,
            "lessons",
            "Lesson",
            "Lesson"
        )
    )

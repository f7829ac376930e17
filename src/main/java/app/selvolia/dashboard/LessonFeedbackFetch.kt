/*
 * Extension that loads feedback for one lesson through brisaZoRepo.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.feedback.FeedbackRequestParams

/**
 * Only lessonId varies; the other three FeedbackRequestParams arguments are fixed strings.
 */
suspend fun LessonsExploreRepo.lessonFeedbackFetch(lessonId: String) =
    brisaZoRepo.getFeedback(
        FeedbackRequestParams(
            lessonId,
            "lessons",
            "Lesson",
            "Lesson"
        )
    )

package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * A cancelled auto-start of the next lesson: the lesson's kind ("Video", "Test", "Quiz",
 * "Practice", "CodingProblem") and the countdown text its button showed when cancelled.
 */
@Keep
data class LessonAutoStartCancelledParams(
    val moduleType: String,
    val ctaText: String
)

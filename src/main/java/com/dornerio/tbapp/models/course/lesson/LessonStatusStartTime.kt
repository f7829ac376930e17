package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * A lesson's live status (IS_LIVE, WILL_BE_LIVE, WAS_LIVE, NON_LIVE_LESSON,
 * NON_LIVE_NOT_AVAILABLE_LESSON) with the start and end times it was worked out from.
 */
@Keep
data class LessonStatusStartTime(
    val status: String,
    val startTime: String?,
    val endTime: String?
)

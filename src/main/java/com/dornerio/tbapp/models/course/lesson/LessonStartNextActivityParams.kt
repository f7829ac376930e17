package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * EventBus event posted to start a lesson's next activity, with that activity's module id.
 */
@Keep
data class LessonStartNextActivityParams(
    val moduleId: String?
)

/*
 * Holds the live poll questions of one module, with optional class and lesson ids.
 */
package com.dornerio.tbapp.models.liveClassPolling.db

import androidx.annotation.Keep
import com.dornerio.tbapp.models.stateHandling.course.response.LiveQuestionInfo

/**
 * If callers pass only moduleId and questionList, parentTyp defaults to "class" and classId and
 * lessonId stay null.
 */
@Keep
data class LivePollQuestion(
    var moduleId: String,
    var questionList: List<LiveQuestionInfo>?,
    var classId: String? = null,
    val parentTyp : String? = "class",
    val lessonId : String? = null,
)

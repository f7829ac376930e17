package com.dornerio.tbapp.models.liveClassPolling

import com.dornerio.tbapp.models.liveClassPolling.firebase.PublishedQuestion

/** What is needed to ask again for a poll question the student missed. */
data class MissedQuestionRequest(
    val entityId: String,
    val questionId: String = "",
    val parentId: String = "",
    val parentType: String = "",
    val lessonId: String = "",
    val publishedQuestion: PublishedQuestion = PublishedQuestion(questionId),
    val isManual: Boolean = false,
    val pollingMethod: String? = null
)

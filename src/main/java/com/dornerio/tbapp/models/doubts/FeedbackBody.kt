package com.dornerio.tbapp.models.doubts

/**
 * Feedback on one suggested similar doubt or question: its id and type and the feedback text,
 * posted to the draft doubt's similar path.
 */
data class FeedbackBody(
    val id: String,
    val type: String,
    val feedback: String
)

package com.dornerio.tbapp.models.liveClassPolling

/** Whether a live poll question is running now, and which. */
data class OngoingQuestion(
    val isOngoing: Boolean,
    val question: Que? = null
)

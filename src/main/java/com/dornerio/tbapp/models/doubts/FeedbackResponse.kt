package com.dornerio.tbapp.models.doubts

/**
 * Reply to a similar-doubt feedback post; only success is read.
 */
data class FeedbackResponse(
    val success: Boolean? = null,
    val message: String? = null
)

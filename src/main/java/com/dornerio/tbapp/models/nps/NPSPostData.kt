package com.dornerio.tbapp.models.nps

import app.json.annotations.AlternateNames

/**
 * This has the same envelope as NPSFeedbackForm, but data here is a plain String rather than a
 * Data object.
 */
data class NPSPostData(
    @field:AlternateNames("curTime")
    val curTime: String,
    @field:AlternateNames("data")
    val data: String,
    @field:AlternateNames("message")
    val message: String,
    @field:AlternateNames("success")
    val success: Boolean
)

package com.dornerio.tbapp.models.course.postModuleCompletion

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Kept from minification; every field is non-null, so the payload must supply all four.
 */
@Keep
data class PostModuleCompletionResponse(
    @AlternateNames("curTime")
    var curTime: String,
    @AlternateNames("data")
    var data: PostModuleCompletionData,
    @AlternateNames("message")
    var message: String,
    @AlternateNames("success")
    var success: Boolean,
)

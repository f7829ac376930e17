package com.dornerio.tbapp.models.course.postModuleCompletion

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Kept so minification does not rename the field the JSON mapping relies on.
 */
@Keep
data class PostModuleCompletionData(
    @AlternateNames("msg")
    var msg: String,
)

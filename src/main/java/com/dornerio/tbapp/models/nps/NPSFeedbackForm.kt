package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The data field is non-null, unlike the nullable fields inside Data.
 */
@Keep
data class NPSFeedbackForm(
    @field:AlternateNames("curTime")
    val curTime: String,
    @field:AlternateNames("data")
    val data: Data,
    @field:AlternateNames("message")
    val message: String,
    @field:AlternateNames("success")
    val success: Boolean
)

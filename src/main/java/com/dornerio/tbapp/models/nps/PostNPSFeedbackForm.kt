package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Serialized keys are short, "mo" for markedOptions and "docId" for goalId; goalId defaults to
 * empty when unset.
 */
@Keep
data class PostNPSFeedbackForm(@field:c_2("comment") val comment: String,

                               @field:c_2("ffId") val feedbackFormId: String,

                               @field:c_2("mo") val markedOptions: List<String>,

                               @field:c_2("rating") val rating: Int,

                               @field:c_2("submitted") val submitted: Boolean,

                               @field:c_2("docId") val goalId: String = ""
)

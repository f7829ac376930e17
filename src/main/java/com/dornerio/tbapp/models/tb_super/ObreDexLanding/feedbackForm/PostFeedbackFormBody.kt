/*
 * Holds a form id, string list, collection and question type; @Keep guards it from shrinking.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

import androidx.annotation.Keep

@Keep
data class PostFeedbackFormBody(
        var ffId: String,
        var mo: ArrayList<String>,
        var collection: String,
        var globalQuesType: String
)

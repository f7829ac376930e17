/*
 * Holds one questionnaire response, where only ffId is required and every other property defaults
 * to null.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm

import com.google.gson.annotations.SerializedName

/**
 * optionId and isLater sit in the body, so equals, hashCode, toString and copy ignore them and
 * callers set them after construction.
 */
data class PostQuestionaireFormBody(
        var ffId : String,
        var mo : ArrayList<String>? = null,
        var docId:String? = null,
        var globalForType: String? = null,
        var comment: String? = null,
        var pId: String? = null,
        var pType: String? = null,
        var collection: String? =null,
        @SerializedName("submitted")
        val submitted: Boolean? = null,
        val goalId: String? = null
) {
        // The chosen option (emoji) and the "answer later" flag of the mentorship feedback.
        var optionId: String? = null
        var isLater: Boolean? = null
}

/*
 * Body sent to post an answer; details uses the comments Details type and defaults to a new
 * instance, and entityId and goalId, lacking SerializedName, keep their property names as keys.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostAnswerRequestBody(

        @SerializedName("details")
        var details: com.dornerio.tbapp.models.doubts.comments.Details = com.dornerio.tbapp.models.doubts.comments.Details(),

        var entityId: String? = null,

        @SerializedName("entityType")
        var entityType: String? = null,

        var goalId: String = ""

)

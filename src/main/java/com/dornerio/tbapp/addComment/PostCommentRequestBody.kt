/*
 * Gson request body that pairs a comment's Details with the entityId and entityType it targets;
 * both ids default to null.
 */
package com.dornerio.tbapp.addComment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostCommentRequestBody(

    @SerializedName("details")
    var details: Details = Details(),

    @SerializedName("entityId")
    var entityId: String? = null,

    @SerializedName("entityType")
    var entityType: String? = null
)

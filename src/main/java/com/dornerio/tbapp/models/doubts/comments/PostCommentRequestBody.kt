/*
 * Request body for posting a comment, pairing the content Details with the target entity's id and
 * type.
 */
package com.dornerio.tbapp.models.doubts.comments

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

/*
 * Gson-mapped reply to posting a comment, with status fields and the comment data.
 */
package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep retains the class under shrinking for Gson's reflection.
 */
@Keep
data class PostCommentResponse(

    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
    val data: CommentData?

)

package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Response to posting a comment. Every field but data has a default, so JSON lacking them still
 * parses.
 */
@Keep
data class PostCommentResponse(

    @c_2("curTime")
    val curTime: String? = "",
    @c_2("success")
    val success: Boolean? = false,
    @c_2("message")
    val message: String? = "",
    @c_2("data")
    val data: CommentData?

)

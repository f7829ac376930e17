/*
 * Carries the comment list, which the server sends under the "details" key.
 */
package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("details")
    val answers: ArrayList<CommentItem>?
)

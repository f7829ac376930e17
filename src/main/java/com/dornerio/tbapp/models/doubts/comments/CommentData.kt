/*
 * Holds one CommentItem, read from the JSON "comment" key into the field named answer.
 */
package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CommentData(
    @SerializedName("comment")
    val answer: CommentItem?
)

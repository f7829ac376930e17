/*
 * One comment or answer as Gson reads it, tying a parent entity to its author User and content
 * Details, with vote, archive and best-answer flags.
 */
package com.dornerio.tbapp.models.doubts.comments

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.User

import com.google.gson.annotations.SerializedName

/**
 * JSON "likes" lands in upVotes and "_id" lands in Id. The time is read from either "on" or
 * "postedOn" but always written as "on". The details field uses misc.Details, not the comments
 * Details.
 */
@Keep
data class CommentItem(
    @SerializedName("entityType")
    val entityType: String? = "",
    @SerializedName("isArchived")
    val isArchived: Boolean? = false,
    @SerializedName("likes")
    val upVotes: Int? = 0,
    @SerializedName("entityId")
    val entityId: String? = "",
    @SerializedName("sid")
    val sid: String? = "",
    @SerializedName("commentsCount")
    val commentsCount: Int? = 0,
    @SerializedName("upVoted")
    val upVoted: Boolean? = false,
    @SerializedName("client")
    val client: String? = "",
    @SerializedName("details")
    val details: com.dornerio.tbapp.models.misc.Details?,
    @SerializedName("_id")
    val Id: String? = "",
    @SerializedName("isBestAnswer")
    val isBestAnswer: Boolean? = false,
    @SerializedName("user")
    val user: User?,
    @SerializedName("did")
    val did: String? = "",
    @SerializedName("on", alternate = ["postedOn"])
    val on: String? = ""
)

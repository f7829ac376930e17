/*
 * Describes one comment or answer as Gson reads it, with vote counts, archive and best-answer
 * flags, and nested details and user objects.
 */
package com.dornerio.tbapp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.allDoubts.User

/**
 * Key likes fills upVotes, _id fills Id, and on also accepts postedOn; details and user lack
 * defaults, so Gson may skip the constructor and leave missing keys null.
 */
@Keep
data class CommentItem(
    @SerializedName("entityType") val entityType: String?="",
    @SerializedName("isArchived") val isArchived: Boolean?=false,
    @SerializedName("likes") val upVotes: Int?=0,
    @SerializedName("entityId") val entityId: String?="",
    @SerializedName("sid") val sid: String?="",
    @SerializedName("commentsCount") val commentsCount: Int?=0,
    @SerializedName("upVoted") val upVoted: Boolean?=false,
    @SerializedName("client") val client: String?="",
    @SerializedName("details") val details: Details?,
    @SerializedName("_id") val Id: String?="",
    @SerializedName("isBestAnswer") val isBestAnswer: Boolean?=false,
    @SerializedName("user") val user: User?,
    @SerializedName("did") val did: String?="",
    @SerializedName("on", alternate = ["postedOn"]) val on: String?=""
)

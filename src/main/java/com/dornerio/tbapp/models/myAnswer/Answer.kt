package com.dornerio.tbapp.models.myAnswer

import androidx.annotation.Keep
import com.dornerio.tbapp.models.misc.Details
import com.dornerio.tbapp.models.misc.User
import com.google.gson.annotations.SerializedName

/** The student's answer in the answers list; replies is its comment count. */
@Keep
data class Answer(
    @SerializedName("_id") val id: String? = "",
    val did: String? = "",
    val entityId: String? = "",
    val upVotes: Int? = 0,
    val upVoted: Boolean? = false,
    val details: Details? = null,
    val user: User? = null,
    val goalId: String? = null,
    val isBestAnswer: Boolean? = false,
    @SerializedName("commentsCount") val replies: Int = 0
)

/*
 * Holds one answer to a doubt as Gson reads it from JSON; Data lists these items and AnsData wraps
 * a single one.
 */
package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.User

import com.google.gson.annotations.SerializedName

/**
 * The replies value is read from the key commentsCount and Id from _id, while goalId has no
 * annotation, so its own name is its key.
 */
@Keep
data class AnswersItem(

	@SerializedName("entityType")
	val entityType: String? = "",

	@SerializedName("isArchived")
	val isArchived: Boolean? = false,

	@SerializedName("upVotes")
	val upVotes: Int? = 0,

	@SerializedName("entityId")
	val entityId: String? = "",

	@SerializedName("sid")
	val sid: String? = "",

	@SerializedName("commentsCount")
	val replies: Int = 0,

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

	@SerializedName("on")
	val on: String? = "",

	@SerializedName("isModeratorAns")
	val isModeratorAns: Boolean,

	val goalId: String?
)

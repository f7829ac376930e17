/*
 * Holds one answer to a doubt as Gson reads it from JSON, with each field tied to its JSON key by
 * @SerializedName; the author and content come from the User and Details types of the allDoubts
 * package.
 */
package com.dornerio.tbapp.doubtAnswer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.allDoubts.User

/**
 * Two keys differ from their property names: the JSON key commentsCount fills replies, and the key
 * _id fills Id.
 */
@Keep
data class AnswersItem(

	@field:SerializedName("entityType")
	val entityType: String? = "",

	@field:SerializedName("isArchived")
	val isArchived: Boolean? = false,

	@field:SerializedName("upVotes")
	val upVotes: Int? = 0,

	@field:SerializedName("entityId")
	val entityId: String? = "",

	@field:SerializedName("sid")
	val sid: String? = "",

	@field:SerializedName("commentsCount")
	val replies: Int = 0,

	@field:SerializedName("upVoted")
	val upVoted: Boolean? = false,

	@field:SerializedName("client")
	val client: String? = "",

	@field:SerializedName("details")
	val details: Details?,

	@field:SerializedName("_id")
	val Id: String? = "",

	@field:SerializedName("isBestAnswer")
	val isBestAnswer: Boolean? = false,

	@field:SerializedName("user")
	val user: User?,

	@field:SerializedName("did")
	val did: String? = "",

	@field:SerializedName("on")
	val on: String? = ""
)

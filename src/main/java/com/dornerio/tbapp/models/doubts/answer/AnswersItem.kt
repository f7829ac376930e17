package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.User

import app.json.annotations.c_2

/**
 * Field replies is read from the key commentsCount. Details here is the misc type, not this
 * package's Details. goalId has no annotation, so it maps by its own name.
 */
@Keep
data class AnswersItem(

	@c_2("entityType")
	val entityType: String? = "",

	@c_2("isArchived")
	val isArchived: Boolean? = false,

	@c_2("upVotes")
	val upVotes: Int? = 0,

	@c_2("entityId")
	val entityId: String? = "",

	@c_2("sid")
	val sid: String? = "",

	@c_2("commentsCount")
	val replies: Int = 0,

	@c_2("upVoted")
	val upVoted: Boolean? = false,

	@c_2("client")
	val client: String? = "",

	@c_2("details")
	val details: com.dornerio.tbapp.models.misc.Details?,

	@c_2("_id")
	val Id: String? = "",

	@c_2("isBestAnswer")
	val isBestAnswer: Boolean? = false,

	@c_2("user")
	val user: User?,

	@c_2("did")
	val did: String? = "",

	@c_2("on")
	val on: String? = "",

	@c_2("isModeratorAns")
	val isModeratorAns: Boolean,

	val goalId: String?
)

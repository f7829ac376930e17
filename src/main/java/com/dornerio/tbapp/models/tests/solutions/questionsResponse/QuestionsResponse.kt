/*
 * Top-level response envelope holding a server time string, the Data payload, a success flag and a
 * message.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only data lacks a default, so Kotlin callers must always supply it.
 */
@Keep
data class QuestionsResponse (
	@SerializedName("curTime")
	val curTime: String = "",
	@SerializedName("data")
	val data: Data,
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("message")
	val message: String = ""
)

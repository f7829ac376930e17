/*
 * The top-level JSON reply for a doubt's answers: a success flag and a message sit beside the Data
 * payload, and curTime is kept as raw text.
 */
package com.dornerio.tbapp.doubtAnswer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoubtAnswerResponse(

	@field:SerializedName("curTime")
	val curTime: String? = "",

	@field:SerializedName("data")
	val data: Data?,

	@field:SerializedName("success")
	val success: Boolean? = false,

	@field:SerializedName("message")
	val message: String? = ""
)

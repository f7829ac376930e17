/*
 * Groups the answer lists inside a doubt-answer reply, one for all answers and one for top
 * answers; either list is null when its key is absent.
 */
package com.dornerio.tbapp.doubtAnswer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(

	@field:SerializedName("answers")
	val answers: List<AnswersItem>?,

	@field:SerializedName("topAnswers")
	val topAnswers: List<AnswersItem>?
)

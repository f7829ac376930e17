/*
 * Pairs one Question with its Answer under the question number read from the JSON key quesNum.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question

/**
 * All three properties are non-null and have no defaults, so Kotlin callers must pass each one.
 */
@Keep
data class ResponsesItem (
	@SerializedName("quesNum")
	val questionNumber: String,
	@SerializedName("answer")
	val answer: Answer,
	@SerializedName("question")
	val question: Question)

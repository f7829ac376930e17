/*
 * Gson-mapped summary of a test attempt: marks, speed, accuracy, rank, percentile and the count of
 * questions in each outcome.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Analysis(
	@SerializedName("marks")
	var marks: Float,
	@SerializedName("speed")
	var speed: Float,
	@SerializedName("accuracy")
	var accuracy: Double,
	@SerializedName("rank")
	var rank: Int,
	@SerializedName("percentile")
	var percentile: Double,
	@SerializedName("inCorrect")
	var inCorrect: Int,
	@SerializedName("correct")
	var correct: Int,
	@SerializedName("partiallyCorrect")
	var partiallyCorrect: Int,
	@SerializedName("SkipOptionSelectedCount")
	var skipOptionSelectedCount: Int,
	@SerializedName("skipped")
	var skipped: Int
)

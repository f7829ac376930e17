/*
 * Start and end bounds of a range, kept as strings and defaulting to empty.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Range (
	@SerializedName("start")
	val start: String = "",
	@SerializedName("end")
	val end: String = "")

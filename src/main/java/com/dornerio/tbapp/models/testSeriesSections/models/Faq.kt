/*
 * Holds one question and its answer, read by Gson from the question and answer keys.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Faq (
		@field:SerializedName("answer") val answer : String,
		@field:SerializedName("question") val question : String
)

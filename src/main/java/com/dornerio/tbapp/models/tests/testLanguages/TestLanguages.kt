/*
 * Gson fills this from a JSON envelope holding a time string, language data, a message and a
 * success flag.
 */
package com.dornerio.tbapp.models.tests.testLanguages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestLanguages(

	@SerializedName("curTime")
	val curTime: String?,

	@SerializedName("data")
	val data: TestLanguagesData?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("success")
	val success: Boolean?
)

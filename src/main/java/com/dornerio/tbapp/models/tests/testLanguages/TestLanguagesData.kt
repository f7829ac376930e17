/*
 * Wraps the language strings from JSON, where both the list and each entry may be null.
 */
package com.dornerio.tbapp.models.tests.testLanguages

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestLanguagesData(

	@SerializedName("langsPresent")
	val langsPresent: List<String?>?
)

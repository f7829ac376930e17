/*
 * Gson-mapped answer option: a prompt and a mutable value, both defaulting to an empty string.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OptionsItem(
    @field:SerializedName("prompt")
    val prompt: String = "",

    @field:SerializedName("value")
    var value: String = ""
)

package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both fields default to empty strings, and only value can be reassigned after construction.
 */
@Keep
data class OptionsItem(
    @field:c_2("prompt")
    val prompt: String = "",

    @field:c_2("value")
    var value: String = ""
)

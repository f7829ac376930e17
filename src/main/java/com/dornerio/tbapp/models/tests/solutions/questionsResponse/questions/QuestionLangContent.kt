package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range
import app.json.annotations.c_2

/**
 * options and comp are nullable, unlike value, which falls back to an empty string.
 */
@Keep
data class QuestionLangContent(
    @field:c_2("options")
    val options: List<OptionsItem>?,
    @field:c_2("value")
    var value: String = "",
    @field:c_2("Range")
    val range: Range,
    @field:c_2("comp")
    val comp: String?
)

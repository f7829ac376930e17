/*
 * Holds a question's content as Gson maps it: nullable options, a mutable value, a Range and
 * nullable comprehension text, all read by Question's helpers.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionLangContent(
    @field:SerializedName("options")
    val options: List<OptionsItem>?,
    @field:SerializedName("value")
    var value: String = "",
    @field:SerializedName("Range")
    val range: Range,
    @field:SerializedName("comp")
    val comp: String?
)

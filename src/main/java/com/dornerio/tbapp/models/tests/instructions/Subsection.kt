/*
 * Describes a subsection keyed by SSSNo and title from JSON, plus client-held fields for its
 * questions and the last visited question index.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.google.gson.annotations.SerializedName

@Keep
data class Subsection(
    @SerializedName("SSSNo")
    val sSSNo: Int?,
    @SerializedName("title")
    val title: String?,
    var lastVisitedQuestionIndex: Int? = null,
    var questions: List<QuestionDetails>? = arrayListOf()
)

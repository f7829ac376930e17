/*
 * Gson fills one language version of a question, with its text in value plus options, hint, range,
 * solutions and author. comp has no annotation, so Gson reads it under its own property name.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

import com.dornerio.tbapp.models.questionAnswersPage.DetailedSolution
import com.google.gson.annotations.SerializedName

data class CytaNoQuestionContent(
    @SerializedName("author")
    var author: Author,
    @SerializedName("co")
    var co: String,
    @SerializedName("hint")
    var hint: Hint,
    @SerializedName("options")
    var options: List<Option>?,
    @SerializedName("range")
    var range: Range,
    @SerializedName("sol")
    var sol: List<DetailedSolution>?,
    @SerializedName("typist")
    var typist: Typist,
    @SerializedName("value")
    var value: String,
    var comp: String,

    @SerializedName("mco")
    var mco: List<String>,
) {
    /**
     * Only value is printed, so CytaNoQuestion.toString shows the question text and none of its
     * options or solutions.
     */
    override fun toString(): String {
        return "value='$value'"
    }
}

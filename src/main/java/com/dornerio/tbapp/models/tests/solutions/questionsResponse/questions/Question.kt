/*
 * Models one solution question as Gson parses it: marking values, flags and its content in ques.
 * Helpers turn ques into display strings through LibsCommon and TestQuestion. isBookMarked and
 * skipOption lack SerializedName and are var, so callers can set them after parsing.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.TestQuestion
import com.google.gson.annotations.SerializedName

@Keep
data class Question(

    @field:SerializedName("isNum")
    val isNum: Boolean = false,
    @field:SerializedName("partialMarks")
    val partialMarks: PartialMarks,
    @field:SerializedName("ques")
    val ques: QuestionLangContent,
    @field:SerializedName("singlePageComp")
    val singlePageComp: Boolean = false,
    @field:SerializedName("type")
    val type: String = "",
    @field:SerializedName("posMarks")
    val posMarks: Double = 0.0,
    @field:SerializedName("negMarks")
    val negMarks: Double = 0.0,
    @field:SerializedName("skipMarks")
    val skippedMarks: Double = 0.0,
    @field:SerializedName("isFixedComp")
    val isFixedComp: Boolean = false,
    @field:SerializedName("_id")
    val id: String = "",
    @field:SerializedName("lang")
    val lang: String = "",
    @field:SerializedName("isPartialMarking")
    val isPartialMarking: Boolean = false,
    var isBookMarked : Boolean,
    @field:SerializedName("isPersonality")
    val isPersonalityQuestion: Boolean = false,
    var skipOption: String
) {
    fun getComprehension(): String {
        // ifEmpty on an empty literal always runs its lambda, so ques.comp, possibly null, goes
        // straight to getStringValue.
        return LibsCommon.getStringValue("".ifEmpty { ques.comp })
    }

    fun getHTMLValue(): String {
        // Same pattern: the result is always customStrip applied to ques.value.
        return "".ifEmpty { LibsCommon.customStrip(ques.value) }
    }

    // Builds a [prompt, value] pair per option; numeric questions have no option column.
    fun getOptionsColumn(): String? {
        val options = ques.options
        // Returns null for numeric questions and for a null or empty options list, so callers must
        // handle null.
        if (!isNum && options != null && options.isNotEmpty()) {
            // Rows follow options by index; only the prompt passes through getStringValue, so
            // three options give a 3x2 array.
            val optionsStrings = Array(options.size) { arrayOfNulls<String>(2) }
            for (i in optionsStrings.indices) {
                optionsStrings[i][0] = LibsCommon.getStringValue(options[i].prompt)
                optionsStrings[i][1] = options[i].value
            }
            return TestQuestion.ArrayToString(optionsStrings)
        }
        return null
    }
}

package com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions

import androidx.annotation.Keep
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.misc.TestQuestion
import app.json.annotations.c_2

/**
 * isBookMarked and skipOption have no JSON name and no default, so every constructor call must
 * supply them.
 */
@Keep
data class Question(

    @field:c_2("isNum")
    val isNum: Boolean = false,
    @field:c_2("partialMarks")
    val partialMarks: PartialMarks,
    @field:c_2("ques")
    val ques: QuestionLangContent,
    @field:c_2("singlePageComp")
    val singlePageComp: Boolean = false,
    @field:c_2("type")
    val type: String = "",
    @field:c_2("posMarks")
    val posMarks: Double = 0.0,
    @field:c_2("negMarks")
    val negMarks: Double = 0.0,
    @field:c_2("skipMarks")
    val skippedMarks: Double = 0.0,
    @field:c_2("isFixedComp")
    val isFixedComp: Boolean = false,
    @field:c_2("_id")
    val id: String = "",
    @field:c_2("lang")
    val lang: String = "",
    @field:c_2("isPartialMarking")
    val isPartialMarking: Boolean = false,
    var isBookMarked : Boolean,
    @field:c_2("isPersonality")
    val isPersonalityQuestion: Boolean = false,
    var skipOption: String
) {
    fun getComprehension(): String {
        return LibsCommon.getStringValue("".ifEmpty { ques.comp })
    }

    fun getHTMLValue(): String {
        return "".ifEmpty { LibsCommon.customStrip(ques.value) }
    }

    // Builds a [prompt, value] pair per option; numeric questions have no option column.
    fun getOptionsColumn(): String? {
        val options = ques.options
        // Numeric questions, and null or empty option lists, produce null rather than an empty
        // column.
        if (!isNum && options != null && options.isNotEmpty()) {
            // One two-slot row per option: index 0 holds the prompt, index 1 the value.
            val optionsStrings = Array(options.size) { arrayOfNulls<String>(2) }
            for (i in optionsStrings.indices) {
                optionsStrings[i][0] = LibsCommon.getStringValue(options[i].prompt)
                // Only the prompt goes through getStringValue; the value is stored as it is.
                optionsStrings[i][1] = options[i].value
            }
            return TestQuestion.ArrayToString(optionsStrings)
        }
        return null
    }
}

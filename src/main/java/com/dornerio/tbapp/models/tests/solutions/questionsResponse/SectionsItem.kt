/*
 * Describes one section of a test solution response as Gson maps it: its question responses,
 * marks, accuracy, timing and attempt counts, plus optional scaled-score and cutoff values. The
 * section number is read from either "ssNo" or "SSNo". Properties declared in the class body sit
 * outside the constructor, so the data class's equals, hashCode, copy and toString ignore them.
 */
package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem
import com.dornerio.tbapp.models.tests.analysis2.tests.SectionalItem

/**
 * Keeps the class and its field names from being stripped or renamed by code shrinking, because
 * Gson matches JSON keys to fields by reflection.
 */
@Keep
data class SectionsItem(
        @SerializedName("responses")
        val responses: List<ResponsesItem?>?,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("totalMarks")
        var totalMarks: Float,
        @SerializedName("accuracy")
        var accuracy: Float,
        @SerializedName("correct")
        var correct: Float,
        @SerializedName("score")
        var score: Float,
        @SerializedName("timeSpent")
        var timeSpent: Float,
        @SerializedName("totalTimeAllotted")
        var totalTimeAllotted: Float,
        @SerializedName("totalAttemptedCount")
        var totalAttemptedCount: Int,
        @SerializedName("totalQuesCount")
        var totalQuesCount: Int,
        @SerializedName(value = "ssNo", alternate = ["SSNo"])
        var sectionNo: Int,
        @SerializedName("tscore")
        var tscore: Float?,
        @SerializedName("cutoff")
        var cutoff: Float?,
        @SerializedName("maxTScore")
        var maxTScore: Float?,
        @SerializedName("isPersonality")
        var isPersonality: Boolean = false,
        @SerializedName("hasOptionalQuestions")
        var hasOptionalQuestions: Boolean = false,
        @SerializedName("maxAttemptableCount")
        var maxAttemptableCount: Int?,
        @SerializedName("couldHaveAttempted")
        var couldHaveAttempted: Int?,
        @SerializedName("skipOptionSelectedCount")
        var skipOptionSelectedCount: Int?,
        @SerializedName("skipped")
        var skipped: Int?

) {
    // Cutoff and skip-option state starts at zero, false or null; the two maps are keyed by
    // strings.
    var asmCutOff: Float = 0f
    var doesCutOffExists: Boolean = false
    var hasSkipOptionSupport: Boolean = false
    var cutOffRangeItemHashMap: HashMap<String, CutOffsItem>? = null
    var cutOffsHashMap: HashMap<String, Float>? = null
    var sectionalCutoffItem: SectionalItem? = null
}

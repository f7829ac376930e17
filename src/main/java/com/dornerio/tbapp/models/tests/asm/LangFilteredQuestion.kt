/*
 * Models one question as Gson reads it from JSON. It carries marking values (positive, negative,
 * skipped and partial), several flags, language tags and the question body in Ques. Each field is
 * bound to the JSON key named in its annotation, and @Keep preserves the names that Gson's
 * reflection relies on.
 */
package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.PartialMarks
import com.google.gson.annotations.SerializedName

/**
 * The skippedMarks property reads the JSON key skipMarks, so the Kotlin name can change without
 * touching the JSON. An absent SSSNo key leaves the int at 0.
 */
@Keep
data class LangFilteredQuestion(
    @field:SerializedName("_id")
    val id: String?,
    @field:SerializedName("isFixedComp")
    val isFixedComp: Boolean?,
    @field:SerializedName("isNum")
    val isNum: Boolean?,
    @field:SerializedName("isPartialMarking")
    val isPartialMarking: Boolean?,
    @field:SerializedName("lang")
    val lang: String?,
    @field:SerializedName("negMarks")
    val negMarks: Float?,
    @field:SerializedName("partialMarks")
    val partialMarks: PartialMarks?,
    @field:SerializedName("posMarks")
    val posMarks: Float?,
    @field:SerializedName("ques")
    val ques: Ques?,
    @field:SerializedName("singlePageComp")
    val singlePageComp: Boolean?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("subjectLang")
    val subjectLang: String?,
    @field:SerializedName("SSSNo")
    val SSSNo: Int = 0,
    @field:SerializedName("skipMarks")
    val skippedMarks: Float?
)

package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Marking fields are nullable Floats, so absent values stay null rather than zero. SSSNo alone
 * defaults to 0 when reflective parsing uses the constructor default; skippedMarks reads the
 * "skipMarks" key.
 */
@Keep
data class LangFilteredQuestion(
    @field:c_2("_id")
    val id: String?,
    @field:c_2("isFixedComp")
    val isFixedComp: Boolean?,
    @field:c_2("isNum")
    val isNum: Boolean?,
    @field:c_2("isPartialMarking")
    val isPartialMarking: Boolean?,
    @field:c_2("lang")
    val lang: String?,
    @field:c_2("negMarks")
    val negMarks: Float?,
    @field:c_2("partialMarks")
    val partialMarks: PartialMarks?,
    @field:c_2("posMarks")
    val posMarks: Float?,
    @field:c_2("ques")
    val ques: Ques?,
    @field:c_2("singlePageComp")
    val singlePageComp: Boolean?,
    @field:c_2("type")
    val type: String?,
    @field:c_2("subjectLang")
    val subjectLang: String?,
    @field:c_2("SSSNo")
    val SSSNo: Int = 0,
    @field:c_2("skipMarks")
    val skippedMarks: Float?
)

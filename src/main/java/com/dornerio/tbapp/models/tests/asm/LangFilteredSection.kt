package com.dornerio.tbapp.models.tests.asm

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.instructions.Subsection
import com.google.gson.annotations.SerializedName

/**
 * One section of a test as served with its questions in the chosen language.
 */
@Keep
data class LangFilteredSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("qCount")
    val qCount: Int?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("maxM")
    val maxM: Float?,
    @SerializedName("isTimeShared")
    val isTimeShared: Boolean,
    @SerializedName("subsections")
    val subsections: List<Subsection>?,
    @SerializedName("isOptional")
    val isOptional: Boolean,
    @SerializedName("hasOptionalQuestions")
    val hasOptionalQuestions: Boolean?,
    @SerializedName("maxAttemptableCount")
    val maxAttemptableCount: Int?,
    @SerializedName("SSNo")
    val ssNo: Int,
    @SerializedName("SSSNo")
    val sssNo: Int,
    @SerializedName("containsCompSize")
    val containsCompSize: Boolean?,
    @SerializedName("compDetails")
    val compDetails: List<CompDetail>?,
    @SerializedName("asmInformationOrdering")
    val asmInformationOrdering: Boolean?,
    @SerializedName("langFilteredQuestions")
    val langFilteredQuestions: List<LangFilteredQuestion>?
)

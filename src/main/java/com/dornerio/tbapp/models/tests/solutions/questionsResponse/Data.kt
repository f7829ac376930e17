package com.dornerio.tbapp.models.tests.solutions.questionsResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.others.SpecificExam

/**
 * A test's solutions: its sections with each question, answer and response, and the test's
 * settings and filters.
 */
@Keep
data class Data(
    @SerializedName("testName")
    val testName: String? = null,
    @SerializedName("courseId")
    val courseId: String? = null,
    @SerializedName("createdOn")
    val createdOn: String? = null,
    @SerializedName("containsSections")
    val containsSections: Boolean = false,
    @SerializedName("hasSkipOptionSupport")
    val hasSkipOptionSupport: Boolean = false,
    @SerializedName("skipOption")
    val skipOption: String? = null,
    @SerializedName("showCalculator")
    val showCalculator: Boolean = false,
    @SerializedName("isFree")
    val isFree: Boolean = false,
    @SerializedName("isLive")
    val isLive: Boolean = false,
    @SerializedName("isAsm")
    val isAsm: Boolean = false,
    @SerializedName("totalTimeAllotted")
    val totalTimeAllotted: Float = 0f,
    @SerializedName("exams")
    val exams: ArrayList<SpecificExam>? = null,
    @SerializedName("languages")
    val languages: List<String>? = null,
    @SerializedName("filters")
    val filters: List<HashMap<String, String>>? = null,
    @SerializedName("subjectFilters")
    val subjectFilters: List<String>? = null,
    @SerializedName("sections")
    val sections: List<SectionsItem>? = null
)

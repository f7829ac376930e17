/*
 * Gson builds this from a solutions response. Constructor parameters hold the test's settings,
 * exams, languages, filters and sections, and the mutable properties below are filled from the
 * same JSON by their keys. Defaults give false, zero or null for any key the response leaves out.
 * SpecificExam is the solutions-package type, not the asm one.
 */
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
) {
    // Fields of the student-test-result projection read by the solutions and analysis screens.
    @SerializedName("analysis")
    var analysis: Analysis? = null
    /**
     * Zero when the key is missing.
     */
    @SerializedName("totalAttemptedQues")
    var totalAttemptedQues: Int = 0
    /**
     * Read from "totalQuestions", so the Kotlin name differs from the key.
     */
    @SerializedName("totalQuestions")
    var totalQues: Int = 0
    @SerializedName("optionalQuesPresent")
    var optionalQuesPresent: Boolean = false
    /**
     * Null rather than zero when absent, so a missing limit can be told apart from a zero one.
     */
    @SerializedName("maxAttemptableCount")
    var maxAttemptableCount: Int? = null
    /**
     * Read from "tscore"; null when absent, unlike the zero defaults around it.
     */
    @SerializedName("tscore")
    var tScore: Float? = null
    @SerializedName("savedTestLang")
    var savedTestLang: String? = null
    @SerializedName("totalTimeSpent")
    var totalTimeSpent: Float = 0f
    /**
     * Read from "containsPartialMarkingQues".
     */
    @SerializedName("containsPartialMarkingQues")
    var doesContainPartialQues: Boolean = false
    @SerializedName("pdfUrl")
    var pdfUrl: String? = null
    @SerializedName("editorNote")
    var editorNote: String? = null
    @SerializedName("noOverallAnalysis")
    var noOverallAnalysis: Boolean = false
    @SerializedName("hasSectionalRank")
    var hasSectionalRank: Boolean = false
    /**
     * Read from "attemptedOn" and kept as the raw string.
     */
    @SerializedName("attemptedOn")
    var attemptDate: String? = null
    /**
     * Uses the asm Target, written with its full package name, whose id key is "_id".
     */
    @SerializedName("target")
    var targets: List<com.dornerio.tbapp.models.tests.asm.Target>? = null
}

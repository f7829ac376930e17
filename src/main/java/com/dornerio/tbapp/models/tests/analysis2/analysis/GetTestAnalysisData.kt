/*
 * Gson maps this nested response: the outer envelope holds the server time, success flag and
 * message, and Data holds up to four optional parts, each null when omitted. @Keep makes shrinking
 * keep the class and field names the reflective mapping relies on.
 */
package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import com.dornerio.tbapp.model.TestAnalysis
import com.dornerio.tbapp.model.TestSummary
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.analysis2.tests.ExamCutOffs
import com.google.gson.annotations.SerializedName

/**
 * Response of the test analysis endpoint; the parts present depend on the projection asked for
 * (testDetails, cutOffs, analysis, ts).
 */
@Keep
data class GetTestAnalysisData(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = ""
) {
    /**
     * Every part is nullable because only the requested projections are filled, so each must be
     * checked before use.
     */
    @Keep
    data class Data(
        @SerializedName("testDetails")
        val testDetails: TestDetails?,
        @SerializedName("examCutOffs")
        val examCutOffs: ExamCutOffs?,
        @SerializedName("analysis")
        val analysis: Analysis?,
        @SerializedName("ts")
        val ts: Ts?
    )

    /**
     * The test's purchase info and reattempt purchase info lists, whether it has a personality
     * section, and its targets.
     */
    @Keep
    data class TestDetails(
        @SerializedName("purchaseInfo")
        val purchaseInfo: List<PurchaseInfo>?,
        @SerializedName("reattemptPurchaseInfo")
        val reattemptPurchaseInfo: List<PurchaseInfo>?,
        @SerializedName("hasPersonalitySection")
        val hasPersonalitySection: Boolean?,
        @SerializedName("target")
        val target: List<Target>?
    )

    /**
     * Reads its id from the "id" key, unlike the asm Target, which reads it from "_id".
     */
    @Keep
    data class Target(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * maxMarks, avgMarks and totalStudents fall back to zero, while the t-score figures and the
     * lists stay nullable.
     */
    @Keep
    data class Analysis(
        @SerializedName("maxMarks")
        val maxMarks: Float = 0f,
        @SerializedName("avgMarks")
        val avgMarks: Double = 0.0,
        @SerializedName("totalStudents")
        val totalStudents: Int = 0,
        @SerializedName("maxTscore")
        val maxTscore: Float?,
        @SerializedName("avgTscore")
        val avgTscore: Float?,
        @SerializedName("rankMarksData")
        val rankMarksData: List<RankMarksData>?,
        @SerializedName("sectionalAnalysis")
        val sectionalAnalysis: List<SectionalAnalysis>?,
        @SerializedName("rankers")
        val rankers: List<RankerData>?,
        @SerializedName("testDiscussion")
        val testDiscussion: ArrayList<TestAnalysis.TestDiscussion>?
    )

    /**
     * The t-score, per-subject analysis and strengths and weaknesses; each is null when its key is
     * missing.
     */
    @Keep
    data class Ts(
        @SerializedName("tscore")
        val tscore: Float?,
        @SerializedName("subjectAnalysis")
        val subjectAnalysis: ArrayList<TestSummary.SubjectAnalysis>?,
        @SerializedName("strengthAndWeaknesses")
        val strengthAndWeaknesses: List<StrengthAndWeaknesses>?
    )
}

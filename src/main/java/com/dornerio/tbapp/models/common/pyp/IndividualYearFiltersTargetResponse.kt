/*
 * Gson reads a target's previous-year papers response into nested data classes. Data carries the
 * year filter chips, the submitted-test summary and yearWiseTests, where each entry pairs a year
 * with its papers. It also holds canUnlockTest, the resumable test ids and the stage filters.
 * Nearly every property is nullable, down to the list items, as in List<YearFilter?>?, so readers
 * check both the list and each element. @Keep keeps these classes and their names through code
 * shrinking so Gson can still match them.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest

/**
 * A target's previous-year papers, grouped by year.
 */
@Keep
data class IndividualYearFiltersTargetResponse(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * yearFilters is a var, so the list can be replaced after parsing; the other properties are
     * fixed once read.
     */
    @Keep
    data class Data(
        /** The years that hold papers, each with its paper count (the year filter chips). */
        @SerializedName("yearFilters")
        var yearFilters: List<YearFilter?>?,
        @SerializedName("summary")
        val summary: List<SubmittedTest?>?,
        @SerializedName("yearWiseTests")
        val yearWiseTests: List<YearWiseTest?>?,
        @SerializedName("canUnlockTest")
        val canUnlockTest: Boolean?,
        @SerializedName("resumableIds")
        val resumableIds: List<String?>?,
        @SerializedName("stageFilters")
        val stageFilters: List<String?>?
    ) {

        /**
         * Both values are nullable Ints; a missing year or count reads as null, not 0.
         */
        @Keep
        data class YearFilter(
            @SerializedName("year")
            val year: Int?,
            @SerializedName("pypCount")
            val pypCount: Int?
        )

        /**
         * Nothing here checks that year matches any YearFilter entry or that tests is non-empty;
         * the two come from separate keys.
         */
        @Keep
        data class YearWiseTest(
            @SerializedName("tests")
            val tests: List<Test?>?,
            @SerializedName("year")
            val year: Int?
        ) {
            @Keep
            data class Test(
                @SerializedName("_id")
                val id: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("isFree")
                val isFree: Boolean?,
                @SerializedName("attemptsCompleted")
                var attemptsCompleted: Int = 0,
                @SerializedName("maxAllowedAttempts")
                var maxAllowedAttempts: Int = 0,
                @SerializedName("reattemptable")
                var reattemptable: Boolean = false,
                @SerializedName("resumableForNextAttempt")
                var resumableForNextAttempt: Boolean = false,
                var curTime: String? = null,
                /** "", "unattempted", "resumable", "completed" or "open_target". */
                @SerializedName("status")
                var status: String? = null,
                @SerializedName("isPdfAvailable")
                val isPdfAvailable: Boolean? = null,
                @SerializedName("isTestAvailable")
                val isTestAvailable: Boolean? = null,
                /** The paper's PDF link. */
                @SerializedName("pdf")
                val pdf: String? = null,
                @SerializedName("languages")
                val languages: List<String>? = null,
                @SerializedName("pdfLanguages")
                val pdfLanguages: List<String>? = null,
                /** The syllabus the paper covers. */
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("questionCount")
                val questionCount: Int? = null,
                /** In minutes. */
                @SerializedName("duration")
                val duration: Int? = null,
                @SerializedName("totalMark")
                val totalMark: Double? = null,
                @SerializedName("marksOfUser")
                var marksOfUser: Double? = null,
                @SerializedName("userRank")
                var userRank: Int? = null,
                @SerializedName("totalAttempts")
                val totalAttempts: Int? = null,
                @SerializedName("isQuiz")
                val isQuiz: Boolean? = null,
                @SerializedName("hasAccess")
                val hasAccess: Boolean? = null,
                @SerializedName("canUnlockTest")
                var canUnlockTest: Boolean? = null,
                @SerializedName("availFrom")
                val availFrom: String? = null,
                @SerializedName("availTill")
                val availTill: String? = null,
                /** What unlocks the paper: free, pass pro, global pass or a goal subscription. */
                @SerializedName("purchaseInfo")
                val purchaseInfo: List<PurchaseInfo?>? = null,
                /** What unlocks another attempt. */
                @SerializedName("reattemptPurchaseInfo")
                val reattemptPurchaseInfo: List<PurchaseInfo>? = null,
                /** The products the paper is consumed from ("welriRa" for the elite goal). */
                @SerializedName("consumedFrom")
                val consumedFrom: List<String>? = null,
                @SerializedName("onClickPopup")
                val preventStartTestPopupData: PreventStartTestPopupData? = null,
                @SerializedName("onClickPopupForReattempt")
                val preventStartTestPopupDataForReattempt: PreventStartTestPopupData? = null,
                @SerializedName("cutOffs")
                val cutOffs: CutOffs? = null,
                /** The exams (targets) the paper belongs to. */
                @SerializedName("target")
                val target: List<Target?>? = null,
                @SerializedName("labelTags")
                val labelTags: List<LabelTag?>? = null
            ) {
                // Cut-offs nest two levels: overAll, then its cutOffs list with one entry per
                // category. Any level may be null, so a reader walks cutOffs?.overAll?.cutOffs.
                @Keep
                data class CutOffs(
                    @SerializedName("overAll")
                    val overAll: OverAll?
                ) {
                    /**
                     * A list of three CutOff entries gives three category and lowerBound pairs; an
                     * entry with a null lowerBound carries no score.
                     */
                    @Keep
                    data class OverAll(
                        @SerializedName("cutOffs")
                        val cutOffs: List<CutOff?>?
                    ) {
                        /** The qualifying score of one candidate category. */
                        @Keep
                        data class CutOff(
                            @SerializedName("category")
                            val category: String?,
                            @SerializedName("lowerBound")
                            val lowerBound: Double?
                        )
                    }
                }

                // Only the title is mapped; any other keys of a target are dropped on parse.
                @Keep
                data class Target(
                    @SerializedName("title")
                    val title: String?
                )

                // Only the title of each label tag is read; both the list and each tag may be
                // null.
                @Keep
                data class LabelTag(
                    @SerializedName("title")
                    val title: String?
                )
            }
        }
    }
}

/*
 * Turns several network fetches into UI data for a preparation-analysis flow: enrolled targets,
 * subject and chapter strength, attempted and ongoing AI practices, feedback forms and a
 * pre-purchase page. Each public suspend function runs on ioDispatcher, awaits a fetch helper that
 * takes this repo as an argument, and replaces missing response fields with non-null defaults.
 * Target data decides which subject list is loaded. The chapter list from
 * getChapterStrengthAnalysis is passed on to getChapterPractices and getOngoingChapterAnalysis.
 * The private build functions then group practice statuses by chapter.
 */
package com.dornerio.tbapp.preparation_assessment

import app.analysis.AttemptedPracticeData
import app.analysis.ChapterAnalysisUIData
import app.analysis.ChapterPracticesData
import app.analysis.DetailedSubjectAnalysisUIData
import app.analysis.OngoingChapterAnalysisUIData
import app.analysis.SubjectAnalysisUIData
import app.analysis.WAIFeedbackOptions
import app.analysis.WAIFeedbackQuestionsOptions
import app.api2.PreparationAnalysisApi
import app.api2.TalneVikApi
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.nps.Data
import com.dornerio.tbapp.models.preparationAnalysis.AIPracticeStatus
import com.dornerio.tbapp.models.preparationAnalysis.ChaptersStrengthData
import com.dornerio.tbapp.models.preparationAnalysis.SubjectsStrengthData
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.preparation_assessment.models.AttemptedAIPracticesPageData
import com.dornerio.tbapp.preparation_assessment.models.SubjectAnalysisListScreenData
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackBottomSheetDataBundle
import com.dornerio.tbapp.preparation_assessment.models.WAIFeedbackPageData
import com.dornerio.tbapp.preparation_assessment.models.WAIPrePurchaseUIPageData
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class PreparationAssessmentRepo : BaseRepo() {

    /**
     * Created from retrofit on first access, then the same instance is reused on later accesses.
     */
    val preparationAssessmentService: PreparationAnalysisApi by lazy {
        retrofit.create(PreparationAnalysisApi::class.java)
    }

    val talneVikService: TalneVikApi by lazy {
        retrofit.create(TalneVikApi::class.java)
    }

    /**
     * Maps each status to one AttemptedPracticeData entry, in input order. A null list gives an
     * empty result. A null element still adds an entry, built entirely from the defaults below,
     * such as an empty id and the title "Practice".
     */
    private fun buildAttemptedPractices(practiceStatusList: List<AIPracticeStatus?>?): MutableList<AttemptedPracticeData> {
        val attemptPracticeList = mutableListOf<AttemptedPracticeData>()
        practiceStatusList?.forEach {
            // The parsed creation time is only used to build the "dd MMM yyyy" display date at the
            // end of the entry.
            val dateTimeInSeconds = LibsCommon.parseDate(
                it?.response?.createdAt
            )
            attemptPracticeList.add(
                AttemptedPracticeData(
                    it?.response?.pid ?: "",
                    it?.meta?.title ?: "Practice",
                    true,
                    it?.meta?.totalQuestions ?: 0,
                    it?.summary?.completedQuestionsCount
                        ?: 0,
                    BaseCommonUtil.formatDecimal(
                        it?.summary?.accuracy ?: 0.0
                    ) ?: "0.0",
            BaseCommonUtil.formatTimePerQuestion(
                it?.summary?.speed?.toFloat() ?: 0F
            ),
            LibsCommon.formatDate(
                dateTimeInSeconds,
                "dd MMM yyyy"
            )
        )
        )
        }

        return attemptPracticeList
    }

    /**
     * Groups practice statuses under the chapter whose chapterId equals the status's
     * response.parentId. The output follows the order of chaptersList. Chapters with no matching
     * status are left out, and statuses that match no chapter are dropped.
     */
    private fun buildChapterPractices(
        chaptersList: MutableList<ChapterAnalysisUIData>,
        practiceStatusList: ArrayList<AIPracticeStatus?>?,
    ): MutableList<ChapterPracticesData> {
        val chapterPracticesData = mutableListOf<ChapterPracticesData>()

        for(chapter in chaptersList) {
            val chapterPractices = practiceStatusList?.filter {
                // A status with a null response or parentId never matches, because the let result
                // falls back to false.
                it?.response?.parentId?.let { it1 -> it1 == chapter.chapterId }
                    ?: false
            }

            // Also covers a null practiceStatusList, because filter on null yields null.
            if(!chapterPractices.isNullOrEmpty()) {
                val chapterData = ChapterPracticesData(
                    chapter.chapterId,
                    chapter.chapterTitle,
                    buildAttemptedPractices(chapterPractices)
                )
                chapterPracticesData.add(chapterData)
            }

        }

        return chapterPracticesData
    }

    /**
     * Returns an empty string when the user has no targets (getTargetsData returns null) or when
     * no target has this id.
     */
    suspend fun getTargetTitle(targetId: String): String = getTargetsData()?.firstOrNull{it.targetId == targetId}?.targetTitle ?: ""

    /**
     * Builds the subject list screen by auto-selecting the first enrolled target and loading that
     * target's subjects.
     */
    suspend fun fetchSubjectAnalysisListPageData(): SubjectAnalysisListScreenData = withContext(ioDispatcher) {
        val pageData = SubjectAnalysisListScreenData()
        val targetsList = getTargetsData()
        // Null from getTargetsData means zero enrolled targets. In that case targetsList becomes
        // empty and subjectsList keeps its default value.
        if(targetsList == null) {
            pageData.hasEnrolledInAnyTarget = false
        }

        pageData.targetsList = targetsList ?: listOf()

        if(targetsList?.isNotEmpty() == true) {
            // Marks the element inside the same list already stored in pageData.targetsList, so
            // the UI sees the first chip as selected.
            val selectedTarget = targetsList[0].apply {
                this.isSelected = true
            }
            pageData.subjectsList = getSubjectsAnalysisByTarget(selectedTarget.targetId)
        }

        pageData
    }

    /**
     * Returns the first practice id from the fetch, or an empty string when the response has no
     * data or no practices.
     */
    suspend fun getAIPractice(targetId: String, subjectId: String, chapterId: String): String = withContext(ioDispatcher) {
        async {
            aiPracticeFetch(
                this@PreparationAssessmentRepo,
                chapterIds = chapterId,
                subjectId = subjectId,
                examId = targetId
            )
        }.await().data?.practices?.firstOrNull() ?: ""
    }

    /**
     * Loads the chapters first, because the practice fetch needs their ids joined into a single
     * parameter.
     */
    suspend fun getAttemptedPractices(
        subjectId: String,
        targetId: String
    ): AttemptedAIPracticesPageData = withContext(ioDispatcher) {
        val chaptersList = getChapterStrengthAnalysis(
            subjectId = subjectId,
            targetId = targetId
        )

        AttemptedAIPracticesPageData(getChapterPractices(
            chaptersList = chaptersList,
            subjectId = subjectId,
            targetId = targetId
        ))
    }

    suspend fun getChapterPractices(
        chaptersList: MutableList<ChapterAnalysisUIData>,
        subjectId: String,
        targetId: String
    ): MutableList<ChapterPracticesData> = withContext(ioDispatcher) {
        // Chapter ids are sent comma-separated, e.g. ids c1 and c2 become "c1,c2". An empty
        // chaptersList sends an empty string.
        val practiceStatusList = submittedPracticesFetch(
            this@PreparationAssessmentRepo,
            chapterIds = chaptersList.joinToString(",") { it.chapterId },
            subjectId = subjectId,
            examId = targetId,
        ).data?.result
        buildChapterPractices(chaptersList, practiceStatusList)
    }

    suspend fun getChapterStrengthAnalysis(
        subjectId: String,
        targetId: String
    ): MutableList<ChapterAnalysisUIData> = withContext(ioDispatcher) {
        // The cast tolerates a null data field, and a null chapters list yields an empty result.
        val strengthAnalysisData = (async {
            chapterStrengthFetch(
                this@PreparationAssessmentRepo,
                subjectId,
                targetId
            )
        }.await().data as ChaptersStrengthData?)?.chapters

        val chaptersList = mutableListOf<ChapterAnalysisUIData>()

        strengthAnalysisData?.forEach {
            chaptersList.add(
                    ChapterAnalysisUIData(
                            it.entityId,
                            it.title ?: "",
                            "${
                                BaseCommonUtil.formatDecimal(
                                        (it.strengthCumulativeValues?.accuracy
                                                ?: 0.0) * 100.0
                                ) ?: 0.0
                            }%",
                            (it.studentAnalysis?.currentAttempts
                                    ?: 0).toLong(),
                            it.strengthRating ?: 0,
                            it.customComment
                    )
            )
        }

        chaptersList
    }

    /**
     * Returns null when the response has no subject whose entityId equals subjectId, even if other
     * subjects are present.
     */
    suspend fun getDetailedSubjectAnalysisByTarget(
        subjectId: String,
        targetId: String
    ): DetailedSubjectAnalysisUIData? = withContext(ioDispatcher) {
        val strengthData = (async {
            subjectsStrengthFetch(this@PreparationAssessmentRepo, targetId, subjectId)
        }.await().data as SubjectsStrengthData?)?.subjects?.firstOrNull { subject ->
            subject.entityId == subjectId
        }
        if(strengthData != null) {
            DetailedSubjectAnalysisUIData(
                    strengthData.title ?: "",
                    strengthData.studentAnalysis?.prepPercent?.roundToInt()
                            ?: 0,
                    strengthData.strengthRating ?: 0,
                    (BaseCommonUtil.formatDecimal(
                            (strengthData.strengthCumulativeValues?.accuracy ?: 0.0) * 100.0
                    ) ?: 0.0).toString(),
                    (BaseCommonUtil.formatDecimal(
                            (strengthData.strengthCumulativeValues?.attemptRate ?: 0.0) * 100.0
                    ) ?: 0.0).toString(),
                    strengthData.studentAnalysis?.correct ?: 0,
                    strengthData.studentAnalysis?.incorrect ?: 0,
                    strengthData.studentAnalysis?.skip ?: 0
            )
        } else null
    }

    suspend fun getFeedbackQuestionsOptions(
        docId: String
    ): WAIFeedbackPageData = withContext(ioDispatcher) {
        val pageData = WAIFeedbackPageData()
        // safeAsync can yield null, so a failed fetch falls through to an empty questions list
        // instead of throwing.
        val feedbackResponse = (safeAsync {
            feedbackQuestionsFetch(
                this@PreparationAssessmentRepo,
                docId
            )
        }.await()?.data as Data?)?.forms

        val feedbackQAndOMap = mutableListOf<WAIFeedbackQuestionsOptions>()

        feedbackResponse?.forEach { feedback ->
            val optionsList = mutableListOf<WAIFeedbackOptions>()
            // Every option starts unselected, so the user's choices are recorded later on this
            // page data.
            feedback.options?.forEach { option ->
                optionsList.add(
                    WAIFeedbackOptions(
                        option.text,
                        option.id,
                        false
                    )
                )
            }

            feedbackQAndOMap.add(
                WAIFeedbackQuestionsOptions(
                    feedback.title,
                    feedback.id,
                    optionsList,
                    feedback.isMandatory ?: false,
                    optionsList.isEmpty(), null
                )
            )
        }

        pageData.apply {
            questionsAndOptions = feedbackQAndOMap
        }
    }

    /**
     * Delegates to ongoingPracticeChapters with the chapters already loaded by
     * getChapterStrengthAnalysis, and copies the result into a mutable list.
     */
    suspend fun getOngoingChapterAnalysis(
        chaptersList: MutableList<ChapterAnalysisUIData>,
        subjectId: String,
        targetId: String
    ): MutableList<OngoingChapterAnalysisUIData> = withContext(ioDispatcher) {
        ongoingPracticeChapters(
            chaptersList,
            this@PreparationAssessmentRepo,
            subjectId = subjectId,
            examId = targetId,
        ).toMutableList()
    }

    suspend fun getPrePurchaseScreenData(): WAIPrePurchaseUIPageData = withContext(ioDispatcher) {
        val passPageDataResponse = async {
            com.dornerio.tbapp.preparation_assessment.PrePurchasePassDataFetch(this@PreparationAssessmentRepo)
        }.await().data

        val waiBenefitAndVideoResponse = async {
            com.dornerio.tbapp.preparation_assessment.AIAnalyticsPrePurchaseFetch(this@PreparationAssessmentRepo)
        }.await().data

        // When the response has no video value, the constant string here is used in its place.
        // Benefits and FAQs fall back to empty lists, while the raw pass data may be passed on as
        // null.
        WAIPrePurchaseUIPageData(
            waiBenefitAndVideoResponse?.video ?: "24VVcdUR43s",
            waiBenefitAndVideoResponse?.benefits ?: listOf(),
            passPageDataResponse?.combinedFaqs ?: listOf(),
            passPageDataResponse
        )

    }

    /**
     * Maps every subject in the target's strength response. A missing response or subjects list
     * gives an empty list.
     */
    suspend fun getSubjectsAnalysisByTarget(targetId: String): MutableList<SubjectAnalysisUIData> = withContext(ioDispatcher) {
        val subjectsList = mutableListOf<SubjectAnalysisUIData>()

        val subjectStrengthList = (async {
            com.dornerio.tbapp.preparation_assessment.SubjectsStrengthFetch(this@PreparationAssessmentRepo, targetId)
        }.await().data as SubjectsStrengthData?)?.subjects

        subjectStrengthList?.forEach {
            subjectsList.add(
                    SubjectAnalysisUIData(
                            it.entityId,
                            it.title ?: "",
                            (it.studentAnalysis?.currentAttempts ?: 0).toLong(),
                            it.studentAnalysis?.prepPercent?.roundToInt()
                                    ?: 0,
                            it.customComment,
                            null,
                            it.strengthRating ?: 0
                    )
            )
        }

        subjectsList
    }

    // Returns null when the user is not enrolled in any target.
    suspend fun getTargetsData(): MutableList<TargetChipUIData>? = withContext(ioDispatcher) {
        val targetsResponseData = async { com.dornerio.tbapp.preparation_assessment.TargetsDataFetch(this@PreparationAssessmentRepo) }.await().data
        // Enrollment is decided by totalEnrolled alone. A missing count counts as zero.
        val numOfTargets = targetsResponseData?.totalEnrolled ?: 0

        val targetsList = mutableListOf<TargetChipUIData>()
        targetsResponseData?.targets?.forEach {
            targetsList.add(
                TargetChipUIData(
                    targetId = it.targetId,
                    targetTitle = it.targetTitle,
                    isSelected = false
                )
            )
        }

        // Returns null whenever totalEnrolled is zero, even if the targets array was non-empty.
        // Callers treat null as "not enrolled".
        if(numOfTargets == 0) {
            null
        } else {
            targetsList
        }
    }

    /**
     * Sends the answers held in the page data together with the bottom-sheet bundle. It returns
     * nothing, so callers get no success signal from this method.
     */
    suspend fun submitFeedbackForm(
        passedPageData: WAIFeedbackPageData,
        bottomSheetDataBundle: WAIFeedbackBottomSheetDataBundle
    ): Unit = withContext(ioDispatcher) {
        com.dornerio.tbapp.preparation_assessment.FeedbackFormPost(
            passedPageData,
            this@PreparationAssessmentRepo,
            bottomSheetDataBundle
        )
    }

    /**
     * A response without data counts as "do not show". chapterId and practiceId are optional and
     * are passed on as null when omitted.
     */
    suspend fun shouldShowFeedbackForm(targetId: String, subjectId: String, chapterId: String? = null, practiceId: String? = null): Boolean = withContext(ioDispatcher) {
        async {
            com.dornerio.tbapp.preparation_assessment.FeedbackFormVisibilityFetch(this@PreparationAssessmentRepo, targetId, subjectId, chapterId, practiceId)
        }.await().data ?: false
    }

}

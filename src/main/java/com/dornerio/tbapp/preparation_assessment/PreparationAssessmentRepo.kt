package com.dornerio.tbapp.preparation_assessment

import app.analysis.AttemptedPracticeData
import app.analysis.ChapterAnalysisUIData
import app.analysis.ChapterPracticesData
import app.analysis.DetailedSubjectAnalysisUIData
import app.analysis.OngoingChapterAnalysisUIData
import app.analysis.SubjectAnalysisUIData
import app.analysis.WAIFeedbackOptions
import app.analysis.WAIFeedbackQuestionsOptions
import api.AIPreparationAnalysisApi
import app.api2.PreparationAnalysisApi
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

    private val preparationApi: PreparationAnalysisApi by lazy {
        retrofit.create(PreparationAnalysisApi::class.java)
    }

    private val aiPreparationApi: AIPreparationAnalysisApi by lazy {
        retrofit.create(AIPreparationAnalysisApi::class.java)
    }

    private fun buildAttemptedPractices(practiceStatusList: List<AIPracticeStatus?>?): MutableList<AttemptedPracticeData> {
        val attemptPracticeList = mutableListOf<AttemptedPracticeData>()
        // A null list gives an empty result; null entries still add a row filled with defaults,
        // such as an empty id and the title "Practice".
        practiceStatusList?.forEach {
            val dateTimeInSeconds = LibsCommon.parseDate(
                it?.response?.createdAt
            )
            attemptPracticeList.add(
                AttemptedPracticeData(
                    attemptedPracticeId = it?.response?.pid ?: "",
                    practiceTitle = it?.meta?.title ?: "Practice",
                    practiceTotalNumberOfTimesAttempted = true,
                    practiceMaxAttemptCapacity = it?.meta?.totalQuestions ?: 0,
                    practiceCurrentNumberOfTimesAttempted = it?.summary?.completedQuestionsCount
                        ?: 0,
                    practicePercentageMarks = BaseCommonUtil.formatDecimal(
                        it?.summary?.accuracy ?: 0.0
                    ) ?: "0.0",
            practiceTimePerQuestion = BaseCommonUtil.formatTimePerQuestion(
                it?.summary?.speed?.toFloat() ?: 0F
            ),
            practiceDateOfAttempt = LibsCommon.formatDate(
                dateTimeInSeconds,
                "dd MMM yyyy"
            )
        )
        )
        }

        return attemptPracticeList
    }

    private fun buildChapterPractices(
        chaptersList: MutableList<ChapterAnalysisUIData>,
        practiceStatusList: ArrayList<AIPracticeStatus?>?,
    ): MutableList<ChapterPracticesData> {
        val chapterPracticesData = mutableListOf<ChapterPracticesData>()

        for(chapter in chaptersList) {
            // A practice belongs to a chapter only when its response parentId equals the chapter
            // id; practices with a null response or parentId match no chapter and are dropped.
            val chapterPractices = practiceStatusList?.filter {
                it?.response?.parentId?.let { it1 -> it1 == chapter.chapterId }
                    ?: false
            }

            // Chapters with no attempted practices are left out entirely, so the result can hold
            // fewer entries than chaptersList and may be empty.
            if(!chapterPractices.isNullOrEmpty()) {
                val chapterData = ChapterPracticesData(
                    chapterId = chapter.chapterId,
                    chapterTitle = chapter.chapterTitle,
                    practices = buildAttemptedPractices(chapterPractices)
                )
                chapterPracticesData.add(chapterData)
            }

        }

        return chapterPracticesData
    }

    /**
     * Returns an empty string when the user has no targets or none has a matching id, so callers
     * cannot tell "not found" from a blank title.
     */
    suspend fun getTargetTitle(targetId: String): String = getTargetsData()?.firstOrNull{it.targetId == targetId}?.targetTitle ?: ""

    suspend fun fetchSubjectAnalysisListPageData(): SubjectAnalysisListScreenData = withContext(ioDispatcher) {
        val pageData = SubjectAnalysisListScreenData(isLoading = false)
        val targetsList = getTargetsData()
        // A null list means the user is not enrolled in any target; an enrolled user with targets
        // keeps the default value of this flag.
        if(targetsList == null) {
            pageData.hasEnrolledInAnyTarget = false
        }

        pageData.targetsList = targetsList ?: listOf()

        // The first target is preselected and only its subjects are loaded, so the page opens with
        // one chip already marked selected.
        if(targetsList?.isNotEmpty() == true) {
            // The selected flag is set on the same object that is stored in targetsList, so the
            // chip list shows the selection without a copy.
            val selectedTarget = targetsList[0].apply {
                this.isSelected = true
            }
            pageData.subjectsList = getSubjectsAnalysisByTarget(selectedTarget.targetId)
        }

        pageData
    }

    suspend fun getAIPractice(targetId: String, subjectId: String, chapterId: String): String = withContext(ioDispatcher) {
        // The call is awaited at once, so it runs the same as a direct call; an empty string is
        // returned when no practice comes back.
        async {
            aiPreparationApi.aiPracticeFetch(
                chapterId = chapterId,
                subjectId = subjectId,
                targetId = targetId
            )
        }.await().data?.practices?.firstOrNull() ?: ""
    }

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
        val practiceStatusList = aiPreparationApi.chapterPracticesFetch(
            targetId = targetId,
            subjectId = subjectId,
        ).data
        buildChapterPractices(chaptersList, practiceStatusList)
    }

    suspend fun getChapterStrengthAnalysis(
        subjectId: String,
        targetId: String
    ): MutableList<ChapterAnalysisUIData> = withContext(ioDispatcher) {
        val strengthAnalysisData = (async {
            aiPreparationApi.chapterStrengthFetch(
                targetId,
                subjectId
            )
        }.await().data as ChaptersStrengthData?)?.chapters

        val chaptersList = mutableListOf<ChapterAnalysisUIData>()

        strengthAnalysisData?.forEach {
            chaptersList.add(
                    ChapterAnalysisUIData(
                            chapterId = it.entityId,
                            chapterTitle = it.title ?: "",
                            chapterAccuracyPercentage = "${
                                BaseCommonUtil.formatDecimal(
                                        (it.strengthCumulativeValues?.accuracy
                                                ?: 0.0) * 100.0
                                ) ?: 0.0
                            }%",
                            numberOfTestsTaken = (it.studentAnalysis?.currentAttempts
                                    ?: 0).toLong(),
                            customComment = it.customComment,
                            strengthRating = it.strengthRating ?: 0
                    )
            )
        }

        chaptersList
    }

    suspend fun getDetailedSubjectAnalysisByTarget(
        subjectId: String,
        targetId: String
    ): DetailedSubjectAnalysisUIData? = withContext(ioDispatcher) {
        val strengthData = (async {
            // The response may list several subjects; only the one whose entityId equals subjectId
            // is used, and if none matches the whole result is null.
            aiPreparationApi.subjectStrengthFetch(targetId, subjectId)
        }.await().data as SubjectsStrengthData?)?.subjects?.firstOrNull { subject ->
            subject.entityId == subjectId
        }
        if(strengthData != null) {
            DetailedSubjectAnalysisUIData(
                    subjectTitle = strengthData.title ?: "",
                    subjectPercentage = strengthData.studentAnalysis?.prepPercent?.roundToInt()
                            ?: 0,
                    subjectStrengthRating = strengthData.strengthRating ?: 0,
                    bestTopicAccuracy = (BaseCommonUtil.formatDecimal(
                            (strengthData.strengthCumulativeValues?.accuracy ?: 0.0) * 100.0
                    ) ?: 0.0).toString(),
                    bestTopicSpeed = (BaseCommonUtil.formatDecimal(
                            (strengthData.strengthCumulativeValues?.attemptRate ?: 0.0) * 100.0
                    ) ?: 0.0).toString(),
                    numberOfMistakes = strengthData.studentAnalysis?.correct ?: 0,
                    numberOfGuesses = strengthData.studentAnalysis?.incorrect ?: 0,
                    numberOfSkipQuestions = strengthData.studentAnalysis?.skip ?: 0
            )
        } else null
    }

    suspend fun getFeedbackQuestionsOptions(
        docId: String
    ): WAIFeedbackPageData = withContext(ioDispatcher) {
        val pageData = WAIFeedbackPageData()
        // safeAsync lets await yield null, in which case the forms list is null and the page gets
        // an empty question list.
        val feedbackResponse = (safeAsync {
            aiPreparationApi.feedbackFormFetch(
                docId = docId
            )
        }.await()?.data as Data?)?.forms

        val feedbackQAndOMap = mutableListOf<WAIFeedbackQuestionsOptions>()

        feedbackResponse?.forEach { feedback ->
            val optionsList = mutableListOf<WAIFeedbackOptions>()
            feedback.options?.forEach { option ->
                optionsList.add(
                    WAIFeedbackOptions(
                        questionOptionText = option.text,
                        optionRatingValue = option.id,
                        optionSelectAction = false
                    )
                )
            }

            feedbackQAndOMap.add(
                WAIFeedbackQuestionsOptions(
                    questionText = feedback.title,
                    questionId = feedback.id,
                    options = optionsList,
                    isQuestionMandatory = feedback.isMandatory ?: false,
                    getFeedbackFromText = optionsList.isEmpty(),
                )
            )
        }

        pageData.apply {
            questionsAndOptions = feedbackQAndOMap
        }
    }

    suspend fun getOngoingChapterAnalysis(
        chaptersList: MutableList<ChapterAnalysisUIData>,
        subjectId: String,
        targetId: String
    ): MutableList<OngoingChapterAnalysisUIData> = withContext(ioDispatcher) {
        aiPreparationApi.ongoingChapterAnalysisFetch(
            chaptersList = chaptersList,
            subjectId = subjectId,
            targetId = targetId,
        )
    }

    suspend fun getPrePurchaseScreenData(): WAIPrePurchaseUIPageData = withContext(ioDispatcher) {
        // The pass data call finishes before the benefits call starts, because each async block is
        // awaited right away.
        val passPageDataResponse = async {
            com.dornerio.tbapp.preparation_assessment.PrePurchasePassDataFetch()
        }.await().data

        val waiBenefitAndVideoResponse = async {
            com.dornerio.tbapp.preparation_assessment.AIAnalyticsPrePurchaseFetch()
        }.await().data

        WAIPrePurchaseUIPageData(
            waiVideo = waiBenefitAndVideoResponse?.video ?: "24VVcdUR43s",
            waiBenefits = waiBenefitAndVideoResponse?.benefits ?: listOf(),
            waiFaqs = passPageDataResponse?.combinedFaqs ?: listOf(),
            passPageData = passPageDataResponse
        )

    }

    suspend fun getSubjectsAnalysisByTarget(targetId: String): MutableList<SubjectAnalysisUIData> = withContext(ioDispatcher) {
        val subjectsList = mutableListOf<SubjectAnalysisUIData>()

        val subjectStrengthList = (async {
            com.dornerio.tbapp.preparation_assessment.SubjectsStrengthFetch(targetId)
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
        // The response's totalEnrolled count, not the size of the targets list, decides the null
        // result below.
        val targetsResponseData = async { com.dornerio.tbapp.preparation_assessment.TargetsDataFetch() }.await().data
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

        // Even when targets were parsed, a zero or missing totalEnrolled count yields null, which
        // fetchSubjectAnalysisListPageData reads as "not enrolled".
        if(numOfTargets == 0) {
            null
        } else {
            targetsList
        }
    }

    suspend fun submitFeedbackForm(
        passedPageData: WAIFeedbackPageData,
        bottomSheetDataBundle: WAIFeedbackBottomSheetDataBundle
    ): Unit = withContext(ioDispatcher) {
        com.dornerio.tbapp.preparation_assessment.FeedbackFormPost(
            passedPageDataInRepo = passedPageData,
            bottomSheetDataBundle = bottomSheetDataBundle
        )
    }

    suspend fun shouldShowFeedbackForm(targetId: String, subjectId: String, chapterId: String? = null, practiceId: String? = null): Boolean = withContext(ioDispatcher) {
        async {
            com.dornerio.tbapp.preparation_assessment.FeedbackFormVisibilityFetch(targetId, subjectId, chapterId, practiceId)
        }.await().data ?: false
    }

}

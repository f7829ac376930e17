package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphStats
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.SectionListData
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Stats
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.Section
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.model.Questions.TimeState
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.network.BaseRepo
import kotlin.math.roundToInt

class WelnoNexRepo : BaseRepo() {
    private lateinit var leaderBoardRepo: TestLeaderBoardRepo
    private var testId: String? = null
    private var testName: String? = null
    private var examId: String? = null
    private var items: List<Any>? = null
    private var questionItems: List<Any>? = null
    private var testState: TestState? = null
    private var analysisTag: String? = null
    private var welnoNexResponse: WelnoNexResponse? = null
    private var questionsResponse: QuestionsResponse? = null
    private var norraRio: NorraRioListResponse? = null

    private var analysisKey: String? = null
    private var testAnalysisData: GetTestAnalysisData? = null
    private var percentileSectionResponse: PercentileSectionResponse? = null
    private var recommendResponse: RecommendResponse? = null
    private var feedbacks: Feedbacks? = null
    private var doubtsResponse: DoubtsResponseOnAnalysis? = null
    private var personalitySkillsResponse: PersonalitySkillsResponse? = null
    private var hasSavedState: Boolean = false
    private var attemptNumber: Int = 0
    private var attemptDate: String? = null
    private var isAsm: Boolean = false
    private var hasSkipOptionSupport: Boolean = false
    private var studentTargetsResponse: StudentTargetsResponse? = null



    fun createAttemptChips(attemptNum: Int, tabTag: String): List<Any> {
        val items = ArrayList<Any>()
        // Chips run newest first, e.g. attemptNum 3 gives 3, 2, 1, and only the chip equal to the
        // current attemptNumber is selected.
        for (i in attemptNum downTo 1) {
            items.add(
                AttemptChipItem(
                    attemptNum = i,
                    isSelected = i == attemptNumber,
                    analysisTag = tabTag,
                )
            )
        }
        return items
    }

    /**
     * A null section or missing average analysis gives zeros everywhere except avgTScore, which
     * stays null.
     */
    fun buildCompareGraphStats(section: Section?): CompareGraphStats {
        return CompareGraphStats(
            userImageUrl = "",
            userName = "",
            avgScore = section?.averageAnalysis?.score ?: 0f,
            avgAccuracyPercentage = section?.averageAnalysis?.accuracy ?: 0f,
            avgIncorrect = section?.averageAnalysis?.incorrect?.roundToInt() ?: 0,
            avgRight = section?.averageAnalysis?.correct?.roundToInt() ?: 0,
            avgTimeSpent = (section?.averageAnalysis?.timeSpent ?: 0f) / 60,
            avgAttempt = section?.averageAnalysis?.attempt?.roundToInt() ?: 0,
            avgPartialCorrect = section?.averageAnalysis?.partiallyCorrect?.roundToInt() ?: 0,
            avgTScore = section?.averageAnalysis?.tScore?.roundToInt(),
            userRank = 0,
        )
    }

    /**
     * Picks ic_intime_incorrect only when the student's value is strictly above the average; a tie
     * picks ic_ts_overtime.
     */
    fun comparisonDrawable(student: Double, avg: Double): Int =
        if (avg < student) R.drawable.ic_intime_incorrect else R.drawable.ic_ts_overtime

    /**
     * Returns null when no students are counted, which also avoids dividing by zero, or when
     * nobody answered correctly.
     */
    fun correctPercentText(stats: Stats): String? {
        if (stats.totalStudents == 0.0 || stats.attempts.correct == 0) return null
        // Truncates rather than rounds, e.g. 2 correct of 3 students gives 66.
        val pct = (stats.attempts.correct / stats.totalStudents * 100).toInt()
        return "$pct% got it right"
    }

    fun markBookmarked(quesId: String) {
        // Throws if no solutions have been built yet, since questionItems is only set by
        // buildWelnoNex.
        if (!questionItems!!.isEmpty()) {
            // Every item with a matching id is updated, along with both saved-content flags, so
            // question and answer views agree.
            questionItems?.forEach {
                if (it is TestSolutionQuestionItem && it.quesId == quesId) {
                    it.bookmarked = true
                    it.savedQuestionAllLangContent?.question?.bookMarked = true
                    it.savedQuestionAllLangContent?.answer?.bookMarked = true
                }
            }
        }
    }

    fun unmarkBookmarked(quesId: String) {
        // Throws if no solutions have been built yet, since questionItems is only set by
        // buildWelnoNex.
        if (!questionItems!!.isEmpty()) {
            questionItems?.forEach {
                if (it is TestSolutionQuestionItem && it.quesId == quesId) {
                    it.bookmarked = false
                    it.savedQuestionAllLangContent?.question?.bookMarked = false
                    it.savedQuestionAllLangContent?.answer?.bookMarked = false
                }
            }
        }
    }

    fun timeStateDrawable(state: TimeState, closed: Boolean): Int {
        // A closed state overrides the time state and always shows the overtime icon.
        if (closed) return R.drawable.ic_ts_overtime
        return when (state) {
            TimeState.SUPERFAST -> R.drawable.ic_ts_superfast
            TimeState.ONTIME -> R.drawable.ic_ts_intime
            TimeState.SLOW -> R.drawable.ic_ts_overtime
        }
    }

    fun timeStateIncorrectDrawable(state: TimeState, closed: Boolean): Int {
        if (closed) return R.drawable.ic_ts_overtime
        return when (state) {
            // For incorrect answers, fast and on-time share one icon; only slow differs.
            TimeState.SUPERFAST -> R.drawable.ic_intime_incorrect
            TimeState.ONTIME -> R.drawable.ic_intime_incorrect
            TimeState.SLOW -> R.drawable.ic_ts_overtime
        }
    }



    fun buildSectionList(
        getLeaderBoardData: GetLeaderBoardData,
        sectionViewData: SectionViewData,
        testSlug: String,
        isClosedReattempt: Boolean,
        reattemptResumeStateData: ReattemptResumeStateData,
        subscriptions: List<PurchaseInfo>,
        variationId: String
    ): Any =
        mutableListOf<Any>().apply {
            val sectionData = mutableListOf<SectionData>()
           // Sections come from the cached percentile response, so this list is empty until that
           // response is stored; null ids and titles become empty strings.
           percentileSectionResponse?.data?.sectionalResult?.forEach {
               sectionData.add(SectionData(
                    id = it?.id ?: "",
                    name = it?.title ?: ""
                ).apply { selected = it?.id == sectionViewData.id })
            }
            // The section selector is added first so it sits above the leaderboard items.
            add(
                SectionListData(
                    sectionPosition = sectionViewData.position,
                    sectionData = sectionData
                )
            )
            // Requires leaderBoardRepo to be initialised beforehand, or this access throws.
            addAll(
                leaderBoardRepo.buildItems(
                    testState,
                    getLeaderBoardData,
                    testSlug, attemptNumber, isClosedReattempt, reattemptResumeStateData, subscriptions, variationId
                )
            )
        }

    /**
     * Always returns true; it only stores the values for later building.
     */
    fun setAnalysisData(
        testAnalysisData: GetTestAnalysisData,
        recommendResponse: RecommendResponse,
        analysisKey: String?,
        feedbacks: Feedbacks?,
        doubtsResponse: DoubtsResponseOnAnalysis?,
        personalitySkillsResponse: PersonalitySkillsResponse?,
        hasSavedState: Boolean,
        analysisTag: String?,
        studentTargetsResponse: StudentTargetsResponse?,
    ): Boolean {
        this.testAnalysisData = testAnalysisData
        this.recommendResponse = recommendResponse
        this.analysisKey = analysisKey
        this.feedbacks = feedbacks
        this.doubtsResponse = doubtsResponse
        this.personalitySkillsResponse = personalitySkillsResponse
        this.hasSavedState = hasSavedState
        this.analysisTag = analysisTag
        this.studentTargetsResponse = studentTargetsResponse
        return true
    }

    /**
     * Values up to 60 show as 00:ss with a leading zero below 10, e.g. 7 gives 00:07 and 60 gives
     * 00:60.
     */
    @Suppress("MagicNumber")
    fun formatTime(timeSpent: Int): String = if (timeSpent > 60) {
        // Above 60 the output is m:s with no padding, e.g. 125 gives 2:5, and whole minutes drop
        // the seconds, e.g. 120 gives 2.
        val mins = timeSpent / 60
        val secs = timeSpent % 60
        if (secs == 0) mins.toString() else "$mins:$secs"
    } else if (timeSpent < 10) {
        "00:0$timeSpent"
    } else {
        "00:$timeSpent"
    }


    suspend fun buildWelnoNex(
        data: QuestionsResponse,
        norraRio: NorraRioListResponse,
        analysisKey: String?,
        examId: String,
        testSlug: String?,
        load: Boolean,
        testOption: String?,
        variationId: String,
        startTest: String,
        userSubscription: Boolean,
    ): WelnoNexResponse {
        // Only the plain solutions load (no analysis key) is cached here, so a later keyed load
        // does not overwrite the base questions and saved list.
        if (analysisKey == null) {
            this.questionsResponse = data
            this.norraRio = norraRio
        }
        data.data?.let {
            hasSkipOptionSupport = it.hasSkipOptionSupport
        }
        data.data?.let {
            isAsm = it.isAsm
        }
        // The first target, when present, replaces the stored examId; testId below is still set
        // from the examId argument.
        if ((data.data.targets?.size ?: 0) > 0) {
            data.data.targets?.get(0)?.let {
                this.examId = it.id
            }
        }
        testId = examId
        testName = data.data.testName ?: ""
        val questionsList = mutableListOf<Any>()
        val navDrawerData = data.data.filters
        val navDrawerItems = mutableListOf<Any>()
        var attemptNavItems: List<Any> = ArrayList()
        // Attempt chips only appear once more than one attempt is completed; with one or none the
        // list stays empty.
        testState?.data?.attemptsCompleted?.let {
            if (it > 1) {
                attemptNavItems = createAttemptChips(it, "Solutions")
            }
        }
        populateSections(data, norraRio, examId)
        var filters: List<Any> = navDrawerItems
        if (!navDrawerData.isNullOrEmpty()) {
            filters = buildQuestionTypeFilters(
                navDrawerData,
                analysisKey,
                data.data.totalQues
            )
        }
        // When load is true this runs even if subjectFilters is null or empty, and a null list
        // then throws on the non-null assertion.
        if (!data.data.subjectFilters.isNullOrEmpty() || load) {
            setLanguages(data.data.subjectFilters!!)
        }
        val testType = getTestType(data.data.isFree, data.data.isLive)
        addSectionsToList(
            questionsList,
            data,
            norraRio,
            testSlug,
            testOption,
            variationId,
            startTest,
            userSubscription,
            testType,
            analysisKey
        )
        attemptDate = DateUtil.formatDate(data.data.attemptDate, "MMM dd, yyyy") ?: ""
        // A separate mutable copy is kept so bookmark toggles act on these items without changing
        // the list handed back in the response.
        questionItems = questionsList.toMutableList()
        // The cached copy keeps the default overall-analysis flag.
        welnoNexResponse = WelnoNexResponse(
            data.data.testName,
            questionsList,
            filters,
            data.data.containsSections,
            attemptItems = attemptNavItems
        )
        // Unlike the cached copy above, the returned response carries noOverallAnalysis, so
        // callers see whether overall analysis should be hidden.
        return WelnoNexResponse(
            testName = data.data.testName,
            questionsList = questionsList,
            navDrawerItems = filters,
            containsSections = data.data.containsSections,
            shouldHideOverallAnalysis = data.data.noOverallAnalysis,
            attemptItems = attemptNavItems
        )
    }

    fun populateSections(
        questionsResponse: QuestionsResponse,
        norraRio: NorraRioListResponse,
        testId: String?
    ) {
        val list = mutableListOf<Any>()
        // Reads the skip flag from this response rather than the field, so it works before
        // buildWelnoNex has set it.
        val hasSkipOptionSupport = questionsResponse.data.hasSkipOptionSupport
        questionsResponse.data.sections?.forEach {
            // A null section entry throws here.
            addSectionNavItem(list, it!!, norraRio, hasSkipOptionSupport)
            buildNavDrawerItems(it, norraRio, hasSkipOptionSupport)
        }
        // The field is replaced only after every section is processed.
        items = list
    }
}

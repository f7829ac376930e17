package com.dornerio.tbapp.repo.repositories

import app.api2.DoubtApi
import app.api2.GoalApi
import app.api2.PreviousYearPapersApi
import app.api2.TestApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.tests.analysis2.AnalysisData
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelnoNexRepo : BaseRepo() {

    companion object

    //dependencies
    private lateinit var analyticsHelper: TestApi
    private lateinit var coroutineJob: PreviousYearPapersApi
    private lateinit var coroutineScope: GoalApi
    private lateinit var brisaZoRepo: BrisaZoRepository
    private lateinit var preferencesRepo: DoubtApi
    private lateinit var doubtsRepo: DoubtsRepo
    private lateinit var testBookSelectRepo: TestBookSelectRepo
    private lateinit var leaderBoardRepo: TestLeaderBoardRepo

    var testState: TestState? = null

    //default values
    private var examName: String? = null
    private var testName: String? = null
    private var examSlug: String? = null
    private var examId: String? = null
    private var welnoNexResponse: WelnoNexResponse? = null
    private var questionsResponse: QuestionsResponse? = null
    private var items: List<Any>? = null
    private var attemptNumber : Int = 1
    private var languages: MutableList<String>? = null
    private var analysisData: AnalysisData? = null
    private var recommendResponse: RecommendResponse? = null
    private var isAsm : Boolean = false
    private var hasSavedState : Boolean = false


    //data Variables
    val sessionId: String? get() = examId
    val solutionsResponse: WelnoNexResponse? get() = welnoNexResponse
    val testId: String? get() = testName
    val selectedSections: List<String>? get() = languages
    val isSolutionsLoaded get() = isAsm
    val analysisDataValue get() = analysisData
    val isLiveTest get() = hasSavedState
    val isFeatureEnabled get() = AppPreferences.isGlobalPassUnderValidity()
    fun getLanguages(): ArrayList<String>? = questionsResponse?.data?.languages
    var attemptCount
        get() = attemptNumber
        set(value) { attemptNumber = value }
    val examNameValue get() = examName
    val examSlugValue get() = examSlug


        suspend fun fetchTestAnalysis(
        testId: String,
        sessionId: String,
        sectionId: String,
        subjectId: String,
        testName: String,
        examId: String,
        language: String?,
        source: String,
        attemptsCompleted: Int,
        isAttemptsOverride: Boolean = false,
        isAsmTest: Boolean,
        examSlugValue: String
    ): Boolean =
        withContext(ioDispatcher) {
            // When isAttemptsOverride is false, the attempt count comes from the cached testState;
            // it falls back to 1 if no state has been fetched or it holds no attemptsCompleted.
            attemptCount = (if (isAttemptsOverride) attemptsCompleted else testState?.data?.attemptsCompleted ?: 1)
            // The analysis, feedback and recommendation fetches start together, and only the
            // analysis is awaited here, because the doubts, target and personality steps depend on
            // its result.
            val analysisTask = async { TestAnalysisFetch(testId, sessionId, examId, language.toString(),source) }
            // language.toString() turns a null language into the text "null" instead of leaving it
            // out.
            val feedbacksListResponseOnAnalysis = async { FeedbackAsyncFetch(testId, examId, language.toString(),source) }
            val recommendResponse = async { RecommendFetch(testId,subjectId) }
            val analysisResponse = analysisTask.await()
            // Doubts are fetched only when the analysis has subjectAnalysis data; otherwise the
            // value stays null.
            val doubtsResponseOnAnalysis: DoubtsResponseOnAnalysis? = analysisResponse.data?.ts?.subjectAnalysis?.let {
                async { TestAnalysisDoubtsContinuation(analysisTask) }.await()
                }

            // Only the first target id is used, and nothing is fetched when the target list is
            // missing or empty.
            val studentTarget = analysisResponse.data?.testDetails?.target?.firstOrNull()?.id?.let { safeAsync { PypProPitchFetch(it) }.await() }

            // A missing hasPersonalitySection and a false one both leave this null, so
            // checkTestEligibility must accept null here.
            val personalitySkillsResponse: PersonalitySkillsResponse? =
                    analysisResponse.data?.testDetails?.hasPersonalitySection?.let { hasPersonalitySection ->
                        if (hasPersonalitySection) {
                            async { PersonalitySkillsFetch(testId) }.await()
                        } else {
                            null
                        }
                    }
            // The recommendation and feedback results are awaited here, so any failure in those
            // fetches surfaces at this call.
            checkTestEligibility(analysisResponse,recommendResponse.await(),
                    testName,feedbacksListResponseOnAnalysis.await(),
                    doubtsResponseOnAnalysis,personalitySkillsResponse,isAsmTest,examSlugValue,studentTarget)
        }

    suspend fun fetchTestQuestions(
            testId: String,
            sessionId: String,
            examName: String,
            examId: String,
            source: String,
            isOooFeatureEnabled: Boolean,
            language: String,
            tag: String,
            sectionId: String,
            isFilterByBookmark: Boolean
    ): WelnoNexResponse =
            withContext(ioDispatcher) {

                // Suspending on background thread
                val responseWelnoNex = withContext(Dispatchers.IO) {
                    // The questions response is fetched first, because its data decides whether
                    // the sectional percentile fetch runs.
                    TestQuestionsResponseFetch(testId, sessionId, examId, source, language, tag, sectionId)
                }
                // noOverallAnalysis is written through setDataLoaded before any other fetch, so
                // that state is set even if a later step throws.
                setDataLoaded(responseWelnoNex.data.noOverallAnalysis)
                // The percentile request runs only for tests with sectional ranks, so its response
                // may never be set for other tests.
                if (responseWelnoNex.data.hasSectionalRank) {
                    val percentileSectionResponse =
                        withContext(Dispatchers.IO) {
                            PercentileSectionFetch(
                                testId
                            )
                        }
                    setPercentileSectionResponse(percentileSectionResponse)
                }
                // The saved questions are requested with the same language, tag and section as the
                // questions, so both results cover the same set.
                val norraRioListResponse = async { NorraRioFetch(testId, language, tag, sectionId) }.await()
                fetchWelnoNex(responseWelnoNex, norraRioListResponse,
                        examName, testId,
                        source, isOooFeatureEnabled, language, tag,
                        sectionId, isFilterByBookmark)
            }

    suspend fun fetchTestState(
            testId: String
    ): TestState =
            withContext(ioDispatcher) {
                // safeAsync wraps this fetch, unlike the plain async calls above.
                safeAsync { TestStateFetch(testId) }.await()
            }

    /**
     * Live takes priority, so a test that is both live and free is reported as "Live".
     */
    fun getTestType(isFree: Boolean, liveTest: Boolean): String {
        return when {
            liveTest -> "Live"
            isFree -> "Free"
            else -> "Paid"
        }
    }

    fun hasNoFeedback(feedbacksResponse: Feedbacks?): Boolean {
        // This returns true when the response is null or when its data is not empty, so an empty
        // feedback list returns false.
        return feedbacksResponse == null || !feedbacksResponse.data.isNullOrEmpty()
    }

    fun hasSelectedLangTips(answer: Answer): Boolean {
        // This only checks that selectedLangTips is present, so an empty value still counts as
        // having tips.
        return answer.solutions.selectedLangTips != null
    }

    fun checkCategory(category: String) {
    }
}

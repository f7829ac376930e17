/*
 * Builds the data behind a test's solutions, analysis and leaderboard screens: suspend fetchers
 * run the network calls on the IO dispatcher, and builder methods turn the responses into mixed
 * lists of display items. fetchTestQuestions feeds buildWelnoNex, which caches the questions and
 * saved-question responses and fills the solution list, nav drawer and filters. fetchTestAnalysis
 * hands its responses to setAnalysisData, and getTestAnalysisData later merges both sets of fields
 * into one ordered analysis list. attemptNumber, hasSkipOptionSupport, questionsResponse and the
 * cached lists are shared by nearly every builder. Bookmark and section-toggle calls change those
 * cached lists in place and return them.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.model.Questions.TimeState
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2SingleAttemptQuickStatusItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Solutions
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import com.dornerio.tbapp.resource_module.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.withContext
import app.config.AppPreferences as MySharedPreferences
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.tests.analysis2.AnalysisData
import com.dornerio.tbapp.models.tests.analysis2.AttemptDateItem
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphStats
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.OptionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import di.RepoModule
import app.config.AppPreferences
import app.api2.DoubtApi
import app.api2.PreviousYearPapersApi
import api.SuperCommonService
import android.text.Html
import android.text.TextUtils
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillData
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData
import kotlin.math.roundToInt
import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.RankMarksData
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerQuestionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.ResponsesItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.others.SpecificExam
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem
import java.util.Collections
import app.api2.GoalApi
import app.api2.TestApi
import com.dornerio.tbapp.models.courses.AllPopularClasses
import com.dornerio.tbapp.models.passes.models.WelriRaAnalysisPitchItem
import com.dornerio.tbapp.models.passes.models.TalneVikPitchItem
import com.dornerio.tbapp.models.tests.PYPTestCardItem
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.analysis2.tests.SectionalItem
import java.text.Format
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.Section
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionAllLangContent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionContent
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.SectionListData
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Stats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * All state lives in mutable fields, so one instance follows one test at a time. The builders read
 * whatever the latest fetch or setter left there. Callers get back the same list objects that
 * later calls go on to mutate.
 */
class WelnoNexRepo : BaseRepo() {

    private val testLeaderBoardRepo = TestLeaderBoardRepo()

    private var doubtsResponseOnAnalysis: DoubtsResponseOnAnalysis? = null
    private var isAnalysisLoaded = false
    /**
     * Client for the leaderboard, reattempt resume state and the other TestApi requests made
     * directly by this class.
     */
    private val testService: TestApi = getRetrofit().create(TestApi::class.java)
    private val brisaZoRepository = BrisaZoRepository()
    private var questionIds: MutableList<String>? = null
    private var targetId: String? = null
    private var H = 0
    private val tellaNiaRepo by lazy { TellaNiaRepo() }

    /**
     * Appends the single-attempt summary card. questionsResponse must already hold a response;
     * only buildWelnoNex sets it, and only when called with a null analysisKey. score is
     * overwritten with the test's max marks before either early return. That means getRankItem
     * sees it even when no card gets added.
     */
    fun addAttemptQuickStatus(items2: MutableList<Any>, testAnalysisData2: GetTestAnalysisData) {
        score = testAnalysisData2.data?.analysis?.maxMarks ?: 0f
        // The best score is the marks of the first rank-marks entry, taken in the order the server
        // sent them. It is 0.0 when the list is missing or empty.
        val bestScore: Double = testAnalysisData2.data?.analysis?.rankMarksData?.let {
            if (it.isNotEmpty())
                it[0].marks
            else
                0.0
        } ?: 0.0
        // Only cut-offs with an upper bound and a category are kept here. The eligibility loop
        // below also needs a lower bound before it uses an entry.
        val cutoffs = arrayListOf<CutOffsItem>()
        testAnalysisData2.data?.examCutOffs?.overAll?.cutOffs?.forEach {
            if (it.upperBound != null && it.upperBound != null && it.category != null) {
                cutoffs.add(it)
            }
        }

        // US symbols keep the decimal separator as '.', whatever the device locale is.
        val symbols = DecimalFormatSymbols(Locale.US)
        val decimalFormat = DecimalFormat("#.##", symbols)

        // CEILING rounds up at the second decimal, so 72.341 becomes "72.35". Because of the '#'
        // pattern, 72.3 stays "72.3" with no trailing zero.
        decimalFormat.roundingMode = RoundingMode.CEILING

        // Nothing is added unless both the solution analysis and the test analysis are present
        val analysis = questionsResponse!!.data.analysis ?: return
        val testAnalysis = testAnalysisData2.data?.analysis ?: return
        // Accuracy arrives as a fraction and is scaled to a percentage before formatting.
        val accuracy = decimalFormat.format(analysis.accuracy * 100)
        val avgMarks = decimalFormat.format(testAnalysis.avgMarks)
        val bestScoreString = decimalFormat.format(bestScore)
        val percentile = decimalFormat.format(analysis.percentile)
        // A missing stored category counts as "General", the same default used by
        // addSectionalAnalysis and addTScoreSectionItems.
        val userCategory = MySharedPreferences.getCategory() ?: "General"
        var isEligible = false
        // Eligibility uses the midpoint of the user's category band. With bounds 40 and 60 the
        // midpoint is 50, so marks of 52 qualify. Any matching entry can set the flag, and a later
        // entry never clears it.
        cutoffs.forEach {
            if (it.category == userCategory && it.lowerBound != null && it.upperBound != null) {
                val avgCutoff = (it.lowerBound!! + it.upperBound!!) / 2
                if (analysis.marks >= avgCutoff) {
                    isEligible = true
                }
            }
        }
        // The tooltip exists only from the second attempt on, because later attempts are ranked
        // against attempt 1.
        val lblTrueRank = if (attemptNumber > 1) """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
                    """.trimIndent() else ""

        val rank = analysis.rank
        val totalStudents = testAnalysis.totalStudents
        val userScore = analysis.marks
        val maxMarks = testAnalysis.maxMarks
        val totalAttemptedQues = questionsResponse!!.data.totalAttemptedQues
        // For tests with optional questions, the count shown against attempted questions is the
        // attemptable count when the server sends one. For example, 100 questions with 75
        // attemptable gives a denominator of 75.
        val totalQues = if (questionsResponse!!.data.optionalQuesPresent) {
            questionsResponse!!.data.maxAttemptableCount ?: questionsResponse!!.data.totalQues
        } else {
            questionsResponse!!.data.totalQues
        }
        val correctAttempts = analysis.correct
        val incorrectAttempts = analysis.inCorrect
        val tscore = this.questionsResponse?.data?.tScore
        val skipOptionSelectedCount = this.questionsResponse?.data?.analysis?.skipOptionSelectedCount
        val skippedCount = this.questionsResponse?.data?.analysis?.skipped
        items2.add(
            TestAnalysis2SingleAttemptQuickStatusItem(
                rank,
                totalStudents,
                userScore,
                maxMarks,
                accuracy,
                totalAttemptedQues,
                totalQues,
                percentile,
                avgMarks,
                bestScoreString,
                isEligible,
                cutoffs,
                isASM = this.questionsResponse?.data?.isAsm ?: false,
                tScore = tscore,
                correctQuestionCount = correctAttempts,
                incorrectQuestionCount = incorrectAttempts,
                attemptNo = attemptNumber,
                infoTooltipText = lblTrueRank,
                hasSkipOptionSupport = this.hasSkipOptionSupport,
                skippedOptionSelectedCount = skipOptionSelectedCount,
                skippedQuestionCount = skippedCount
            )
        )
    }

    /**
     * Used for correct and partially correct answers. Faster-than-average and on-time answers
     * share the green graph, and slower ones get red.
     */
    fun getGreenTimeStateIcon(
        timeState: TimeState
    ): Int {
        return when (timeState) {
            TimeState.SUPERFAST -> R.drawable.ti_you_graph_green
            TimeState.ONTIME -> R.drawable.ti_you_graph_green
            TimeState.SLOW -> R.drawable.ti_you_graph_red
        }
    }

    /**
     * Builds a new map holding only keys whose lists are non-empty. The lists themselves are
     * shared, not copied. The result is a HashMap, so the backward walk does not fix any order in
     * it.
     */
    fun removeEmptyEntries(sections: HashMap<String, MutableList<Any>>): HashMap<String, MutableList<Any>> {
        val finalSections = hashMapOf<String, MutableList<Any>>()
        // Iterate backward over the keys
        val keysSize = sections.keys.size

        for (i in keysSize - 1 downTo 0) {
            val key = sections.keys.elementAt(i)
            if (!sections[key].isNullOrEmpty()) {
                sections[key]?.let {
                    finalSections[key] = it
                }
            }
        }
        return finalSections
    }

    /**
     * Used for incorrect answers: fast and on-time answers share the grey graph, while slow ones
     * stay red.
     */
    fun getGreyTimeStateIcon(
        timeState: TimeState
    ): Int {
        return when (timeState) {
            TimeState.SUPERFAST -> R.drawable.ti_you_graph_grey
            TimeState.ONTIME -> R.drawable.ti_you_graph_grey
            TimeState.SLOW -> R.drawable.ti_you_graph_red
        }
    }

    /**
     * Updates matching items in the cached welnoNexResponse. It returns questionItems, which
     * buildWelnoNex made with toMutableList from the same list, so it holds the same item objects
     * and shows the change.
     */
    fun setQuestionBookmarked(isBookmarked: Boolean, quesId: String): MutableList<Any>? {
        // With no cached response, or an empty one, nothing changes and questionItems is returned
        // as it stands.
        if (welnoNexResponse == null || welnoNexResponse!!.questionsList.isEmpty()) return questionItems
        welnoNexResponse!!.questionsList?.forEach { item ->
            if (item is TestSolutionQuestionItem && item.quesId == quesId) {
                item.setBookmarked(isBookmarked)
                item.savedQuestionAllLangContent?.apply {
                    this.question.isBookMarked = isBookmarked
                    this.answer.isBookMarked = isBookmarked
                }
            }
        }
        return questionItems
    }


    /**
     * Correct and partially correct answers get the green set of icons, and incorrect ones get the
     * grey set. The choice depends on how the student's time compares with the average. A zero for
     * either time gives no icon. For example, an average of 40 and a student time of 30 is
     * SUPERFAST, so the green icon is used.
     */
    fun getResponseStatusIcon(answer: Answer, question: Question): Int? {
        val studentResStatus = answer.studentResStatus
        return when (studentResStatus) {
            "Correct" -> {
                if (answer.stats.averageTime == 0.0 || answer.studentResponse.time == 0.0) null
                else
                    getGreenTimeStateIcon(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
            }
            "Incorrect" -> {
                if (answer.stats.averageTime == 0.0 || answer.studentResponse.time == 0.0) null
                else
                    getGreyTimeStateIcon(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
            }
            "Unattempted" -> null
            "Partially Correct" -> {
                if (answer.stats.averageTime == 0.0 || answer.studentResponse.time == 0.0) null
                else
                    getGreenTimeStateIcon(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
            }
            else -> null
        }
    }

    /**
     * Empty string until a questions response has been cached.
     */
    fun getSavedTestLang(): String {
        return this.questionsResponse?.data?.savedTestLang ?: ""
    }

    /**
     * Loads the leaderboard for the current attemptNumber and wraps it via buildSectionList.
     * Purchase info comes from testAnalysisData, so it is null unless the analysis was loaded
     * first.
     */
    suspend fun getLeaderBoardData(
        testId: String,
        sectionViewData: SectionViewData?,
        isReattempt: Boolean,
        reattemptResumeStateData: ReattemptResumeStateData?,
        attemptId: String
    ): Any {
        return withContext(ioDispatcher) {
            // A null result from safeAsync throws at the !! and ends the coroutine. The 0 and 30
            // arguments are passed through as fixed values.
            val leaderBoardData = safeAsync { testService.getLeaderBoardData(testId, 0, 30, attemptNumber) }.await()!!
            buildSectionList(
                leaderBoardData,
                sectionViewData ?: SectionViewData(),
                testId,
                isReattempt,
                reattemptResumeStateData,
                getPurchaseInfo(),
                attemptId
            )
        }
    }

    /**
     * Returns the nav drawer list itself, not a copy.
     */
    fun getItems2() = this.items

    fun setQuestionIds(questionIds: List<String>) {
        this.questionIds = questionIds.toMutableList()
    }


    /**
     * Null until setAnalysisData has stored a test analysis with test details.
     */
    fun getPurchaseInfo(): List<PurchaseInfo>? {
        return testAnalysisData?.data?.testDetails?.purchaseInfo
    }

    /**
     * Strips the solution text in place and returns the same object it was given.
     */
    fun stripSolutionValue(solutionLangContent: Solutions): Solutions {
        val now = LibsCommon.strip(solutionLangContent.value)
        solutionLangContent.value = now
        return solutionLangContent
    }

    /**
     * A null response throws at the !! inside the IO context.
     */
    suspend fun getReattemptResumeState(
        exam: String,
        entityId: Int
    ): ReattemptResumeStateResponse {
        return withContext(ioDispatcher) {
            val data = safeAsync { testService.getReattemptResumeState(exam, entityId) }
            return@withContext data.await()!!
        }
    }

    companion object {
    }

    /**
     * These responses are stored by setAnalysisData and read by getTestAnalysisData and its add
     * helpers.
     */
    var feedbacks: Feedbacks? = null
    var doubtsResponse: DoubtsResponseOnAnalysis? = null
    var personalitySkillsResponse: PersonalitySkillsResponse? = null
    /**
     * Read for attempt counts and reattempt eligibility. fetchTestState returns a state without
     * storing it here, so the caller has to assign this field.
     */
    var testState: TestState? = null
    var hasSavedState = false
    var studentTargetsResponse: StudentTargetsResponse? = null
    var examName: String? = null
    var examSlug: String? = null
    /**
     * Holds the test's max marks once addAttemptQuickStatus has run. getRankItem passes it on.
     */
    var score = 0f
    /**
     * Replaced only when a questions fetch reports sectional ranks, so an earlier value otherwise
     * stays.
     */
    var percentileSectionResponse: PercentileSectionResponse? = null
    /**
     * Mirrors noOverallAnalysis from the last fetchTestQuestions. When true, getTestAnalysisData
     * drops the quick status card, overall compare graph and rank predictor, and uses the
     * sectional compare graph instead.
     */
    var isDataLoaded = false
    /**
     * The cached solutions result from buildWelnoNex. setQuestionBookmarked edits its items.
     */
    var welnoNexResponse: WelnoNexResponse? = null
    /**
     * Set only when buildWelnoNex runs with a null analysisKey. Later calls with a key leave the
     * first cached response in place.
     */
    var questionsResponse: QuestionsResponse? = null
    /**
     * Saved-question list; its qids decide bookmark and review marks on questions.
     */
    var norraRio: NorraRioListResponse? = null
    var isAsm = false
    /**
     * Refreshed on every buildWelnoNex call. It swaps filter labels, skip counts and question
     * states in several builders.
     */
    var hasSkipOptionSupport = false

    var analysisData: AnalysisData? = null
    var testAnalysisData: GetTestAnalysisData? = null
    var recommendResponse: RecommendResponse? = null
    var analyticsHelper: TestApi = getRetrofit().create(TestApi::class.java)

    // The APIs the fetch helpers (TestAnalysisFetch, RecommendFetch, ...) call.
    fun getUserRepo(): TestApi = analyticsHelper

    fun getTestRepo(): PreviousYearPapersApi = previousYearPapersApi
    var coroutineJob: PreviousYearPapersApi? = getRetrofit().create(PreviousYearPapersApi::class.java)
    val coroutineScope: SuperCommonService = getRetrofit().create(SuperCommonService::class.java)
    val brisaZoRepo = BrisaZoRepository()
    val preferencesRepo: DoubtApi? = getRetrofit().create(DoubtApi::class.java)
    val doubtsRepo = DoubtsRepo()
    /**
     * Its resources give the chip titles in buildSectionalSummary.
     */
    val testBookSelectRepo = TestBookSelectRepo(RepoModule.application.resources)
    val leaderBoardRepo = TestLeaderBoardRepo()

    /**
     * testId and testName are set by buildWelnoNex and copied into rating, discussion, chapter and
     * solution items.
     */
    var testId: String = ""
    var testName: String = ""
    var examId: String = ""

    /**
     * Nav drawer rows: section headers from populateSections, plus question rows that
     * setSectionOpened inserts under an opened header.
     */
    var items: MutableList<Any> = mutableListOf()
    /**
     * Section title mapped to that section's nav question rows, filled by buildNavDrawerItems and
     * read when a section opens.
     */
    var questionsByTitle: HashMap<String, MutableList<Any>> = hashMapOf()
    var languages: MutableList<String> = mutableListOf()
    /**
     * A copy of the latest solution list from buildWelnoNex. It is empty before the first build.
     */
    var questionItems: MutableList<Any> = mutableListOf()
    var filterItems: MutableList<Any> = mutableListOf()

    var analysisKey = "English"
    var attemptDate = ""
    /**
     * 1-based attempt being viewed. Chips mark it as selected, and tooltips about ranking against
     * attempt 1 appear when it is above 1.
     */
    var attemptNumber = 1
    var analysisTag: String = ""
    val analyticsTracker = lazy { TellaNiaRepoProvider }

    // True when a pass pro purchase exists, pass pro is not already valid and no goal
    // subscription consumed from an active pass elite was found.
    fun hasTalneVikAccess(purchaseInfoList: List<PurchaseInfo?>?): Boolean {
        // Any goalSubs item consumed from a subscribed pass elite forces false whatever its
        // position. A talneVik item seen earlier is reset at the flag below, and one seen later is
        // blocked by hasWelriRa.
        val isElite = AppPreferences.isTalneVikUnderValidity()
        // A null list gives false. Null entries have no type, so they match neither branch.
        var hasTalneVik = false
        if (purchaseInfoList != null) {
            var hasWelriRa = false
            for (item in purchaseInfoList) {
                if (item?.type == "goalSubs") {
                    if (!item.consumedFrom.isNullOrEmpty() && item.consumedFrom?.contains("welriRa") == true &&
                        AppPreferences.isGoalSubActiveAndWelriRa(item.id)
                    ) {
                        hasTalneVik = false
                        hasWelriRa = true
                    }
                    // goalSubs items never count as pass pro themselves, so the talneVik check is
                    // skipped for them.
                    continue
                }
                // For example, a talneVik entry counts only while the stored pass pro validity is
                // off and no earlier goalSubs entry was consumed from an active pass elite.
                if (item?.type == "talneVik" && !isElite && !hasWelriRa) {
                    hasTalneVik = true
                }
            }
        }
        return hasTalneVik
    }

    /**
     * Strips each option value in place. An empty or null list gives null rather than an empty
     * list.
     */
    fun stripOptionValues(option: List<OptionsItem>?): List<OptionsItem>? {
        if (option.isNullOrEmpty()) return null
        for (element in option) {
            element.value = LibsCommon.strip(element.value)
        }
        return option
    }

    fun countResponses(item: SectionsItem): Int {
        return item.responses?.size ?: 0
    }

    /**
     * Uses the current attemptNumber and the date text that buildWelnoNex formatted.
     */
    fun addAttemptDate(list: MutableList<Any>) {
        list.add(AttemptDateItem(attemptNumber, attemptDate))
    }

    /**
     * Null for a title with no built nav entry.
     */
    fun getSectionQuestions(title: String): MutableList<Any>? {
        return if (questionsByTitle.keys.contains(title)) {
            questionsByTitle[title]
        } else null
    }

    /**
     * Chips run from the newest attempt down to 1, with the current attemptNumber selected.
     */
    fun addAttemptsChips(
        numberOfAttempts: Int,
        list: MutableList<Any>,
        title: String
    ) {
        val chipsList = createAttemptChips(numberOfAttempts, title)
        list.add(AttemptsChipsData(chipsList))
    }

    // Builds the student, topper and section-average stats and adds the compare graph
    // only when both the student's and the topper's results are available.
    fun addCompareGraphItem(
        it: GetTestAnalysisData,
        list: MutableList<Any>
    ) {
        // tScore values apply only to ASM tests and are cut to whole numbers, so 57.9 becomes 57.
        val hasTScore = questionsResponse?.data?.isAsm == true && questionsResponse?.data != null
        val studentTotalTScore = if (hasTScore) questionsResponse?.data?.tScore?.toFloat()?.toInt() else null
        val avgTotalTScore = if (hasTScore) it.data?.analysis?.avgTscore?.toFloat()?.toInt() else null
        val studentMaxMarks = if (hasTScore) it.data?.analysis?.maxTscore?.toFloat()?.toInt() else null
        // Null when the questions response has no analysis; then no graph is added.
        val studentResultLocal = questionsResponse?.data?.analysis?.run {
            CompareGraphStats(
                "",
                "",
                marks,
                accuracy = (accuracy * 100).toFloat(),
                incorrect = inCorrect,
                correct = correct,
                time = questionsResponse!!.data.totalTimeSpent / 60,
                attempts = questionsResponse!!.data.totalAttemptedQues,
                partial = partiallyCorrect,
                tScore = studentTotalTScore,
                skippedOptionsCount = skipped
            )
        }
        val averageSectionalAnalysis = it.data?.analysis?.sectionalAnalysis
        var averageTotalCorrect = 0
        var averageTotalMarks = 0f
        var avgTotalTimeSpent = 0f
        var averageTotalQuesAttempted = 0
        var averageTotalPartialCor = 0
        var averageTotalAccuracy = 0f
        var averageTotalIncorrect = 0
        var averageTotalSkipped = 0
        // Sums each section's average into test-wide figures. Every nested field used must be
        // present, or the !! throws. Skipped questions add to the total only with skip support,
        // but skipped time always counts.
        averageSectionalAnalysis?.forEach { averageData ->
            averageData.average?.let { avgData ->
                avgTotalTimeSpent += (avgData.time!!.correct!! + avgData.time!!.incorrect!! + avgData.time!!.partial!!) + avgData.time!!.skipped!!
                averageTotalQuesAttempted += (avgData.questions!!.correct!! + avgData.questions!!.incorrect!! + avgData.questions!!.partial!!).toInt()
                if (hasSkipOptionSupport) averageTotalSkipped += avgData.questions!!.skipped!!.toInt()
                // The overall accuracy is the mean of the section accuracies. With two sections at
                // 8 of 10 and 6 of 10, each gives 80 and 60 divided by 2, so 40 plus 30 makes 70.
                averageTotalAccuracy += ((avgData.questions!!.correct!!) / (avgData.questions!!.correct!! + avgData.questions!!.incorrect!! + avgData.questions!!.partial!!)) * 100 / averageSectionalAnalysis.count { it.average != null }
                averageTotalCorrect += avgData.questions!!.correct!!.toInt()
                averageTotalIncorrect += avgData.questions!!.incorrect!!.toInt()
                averageTotalPartialCor += avgData.questions!!.partial!!.toInt()
                averageTotalMarks += avgData.marks!!
            }
        }
        val averageResultLocal = CompareGraphStats("", "", averageTotalMarks, averageTotalAccuracy, averageTotalIncorrect, averageTotalCorrect, avgTotalTimeSpent / 60, averageTotalQuesAttempted, averageTotalPartialCor, avgTotalTScore, averageTotalSkipped)

        // The topper is the first ranker in the list. Its time is the sum of per-response times,
        // with a missing response counting as 0.
        val topperData = it.data?.analysis?.rankers
        var topperTotalTimeSpent = 0f
        val topperResultLocal = if (!topperData.isNullOrEmpty()) {
            val rankers = topperData[0]
            rankers.responses.keys.forEach { item ->
                val topperResponses = rankers.responses[item]
                topperTotalTimeSpent += topperResponses?.time ?: 0f
            }
            CompareGraphStats("", "", rankers.marks ?: 0f, rankers.accuracy.toFloat(), rankers.incorrectCount, rankers.correctCount, topperTotalTimeSpent / 60, rankers.totalAttemptedCount, rankers.partialCount, studentMaxMarks, skippedOptionsCount = (rankers.skipped ?: 0f).toInt())
        } else null
        if (topperResultLocal != null && studentResultLocal != null) {
            val temp = CompareGraphItem(
                doesContainPartialQuestions = questionsResponse!!.data.doesContainPartialQues,
                userStats = studentResultLocal,
                topperStats = topperResultLocal,
                avgStats = averageResultLocal,
                maxMarks = it.data?.analysis?.maxMarks ?: 0f,
                maxQues = questionsResponse?.data?.totalQues ?: 0,
                maxTime = (questionsResponse?.data?.totalTimeAllotted?.div(60)) ?: 0f,
                isASM = questionsResponse?.data?.isAsm ?: false,
                maxTScore = studentMaxMarks,
                attemptNo = attemptNumber,
                infoToolTipText = if (attemptNumber > 1) "Topper and Average score,\naccuracy, etc is based on\nAttempt 1" else "",
                hasSkipOptionSupport = hasSkipOptionSupport
            )
            list.add(temp)
        }
    }

    /**
     * Gives the index of the first section header with that name in questionItems. It returns null
     * when the list is empty or no header matches.
     */
    fun findSectionIndex(sectionName: String): Int? {
        return if (questionItems.isNotEmpty()) {
            questionItems.indices.find { sectionIndex ->
                val item = questionItems[sectionIndex]
                return@find if (item is TestSolutionSectionItem) item.sectionName == sectionName else false
            }
        } else null
    }
    fun addCompareGraphItems(
        sectionalSummary: PercentileSectionResponse?,
        items: MutableList<Any>,
        sectionCurrent: SectionViewData?
    ) {

        // A selected section wins; otherwise the first section of the result is used. An empty
        // sectionalResult list gives a null id here.
        val sectionID: String? = sectionCurrent?.id ?: sectionalSummary?.data?.sectionalResult?.firstOrNull()?.id
        // A chip entry is built for every section result in order. Only the section matching
        // sectionID is selected and gets a graph.
        val sectionalDetails = ArrayList<SectionData>()
        sectionalSummary?.data?.sectionalResult?.forEach {
            val sectionData = SectionData(it?.id ?: "", it?.title ?: "")
            if (it?.id == sectionID) {
                sectionData.selected = true

                // Student, topper and average stats for the selected section, each built from that
                // section's own result.
                val studentAnalysisStats = getCompareGraphStats(it)
                val topperAnalysisStats = getTopperCompareGraphStats(it)
                val averageAnalysisStats = buildCompareGraphStats(it)

                if (topperAnalysisStats != null && studentAnalysisStats != null && averageAnalysisStats != null) {
                    val isAsmQuiz: Boolean = questionsResponse?.data?.isAsm ?: false
                    val toppperMessage: String = if (attemptNumber > 1) {
                        "Topper and Average score,\naccuracy, etc is based on\nAttempt 1"
                    } else {
                        ""
                    }
                    items.add(
                        CompareGraphItem(
                            it?.doesContainPartialQues ?: false,
                            topperAnalysisStats,
                            studentAnalysisStats,
                            averageAnalysisStats,
                            it?.maxScore ?: 0f,
                            it?.totalQuesCount ?: 0,
                            it?.totalTimeAllotted?.div(60)?.toFloat() ?: 0f,
                            isAsmQuiz,
                            it?.topperAnalysis?.tScore?.roundToInt(),
                            true,
                            sectionalDetails,
                            sectionCurrent?.position ?: 0,
                            it?.id ?: "",
                            attemptNumber,
                            toppperMessage,
                            hasSkipOptionSupport
                        )
                    )
                }
            } else {
                sectionData.selected = false
            }
            sectionalDetails.add(sectionData)
        }
    }

    /**
     * Picks the timing icon for a solution row. Correct and partially correct answers share one
     * icon set, incorrect answers have their own, and unattempted ones go through
     * comparisonDrawable. A zero average or zero student time, or any other status, gives null.
     */
    fun getTimeStateScore(answer: Answer, question: Question): Int? {
        when (answer.studentResStatus) {
            "Correct" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                   return timeStateDrawable(getTimeState(answer.stats.averageTime, answer.studentResponse.time), answer.isOvertime)
                }
            }
            "Incorrect" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                    return timeStateIncorrectDrawable(getTimeState(answer.stats.averageTime, answer.studentResponse.time), answer.isOvertime)
                }
            }
            "Unattempted" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                   return comparisonDrawable(answer.stats.averageTime, answer.studentResponse.time)
                }
            }
            "Partially Correct" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                    return timeStateDrawable(getTimeState(answer.stats.averageTime, answer.studentResponse.time), answer.isOvertime)
                }
            }
        }

        return null
    }

    /**
     * Uses only the first doubt, and only when it has an id and a user name. Nothing is added
     * unless one of its tags has the type "subject".
     */
    fun addDoubtSubjectInfo(doubts: DoubtsResponseOnAnalysis?, items: MutableList<Any>) {
        var doubtsOnAnalysisResult: DoubtsOnAnalysisResultInformation? = null
        doubts?.let {
            if(it.data?.doubts?.isNotEmpty() == true) {
                val doubtID = it.data?.doubts!![0]?.id
                val name = it.data?.doubts!![0]?.user?.name
                val tags = it.data?.doubts!![0]?.tags
                if (doubtID != null && name != null) {
                    if (tags != null && tags.isNotEmpty()) {
                        // Later subject tags overwrite earlier ones, so the last matching tag
                        // wins.
                        for (j in tags.indices) {
                            if (tags[j] != null) {
                                if (tags[j]!!.type.equals("subject", ignoreCase = true)) {
                                    doubtsOnAnalysisResult = DoubtsOnAnalysisResultInformation(tags[j]!!, name)
                                }
                            }
                        }

                        // The summary object goes in first, followed by the whole doubts response.
                        doubtsOnAnalysisResult?.let {
                            items.add(it)
                            items.add(doubts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses exact double comparison, so ONTIME needs identical times. With an average of 45.0, a
     * time of 45.0 is ONTIME and 45.5 is SLOW.
     */
    fun getTimeState(averageSolveTime: Double, studentSolveTime: Double): TimeState {
        val timeState: TimeState
        when {
            studentSolveTime < averageSolveTime -> {
                timeState = TimeState.SUPERFAST
            }
            studentSolveTime == averageSolveTime -> {
                timeState = TimeState.ONTIME
            }
            else -> {
                timeState = TimeState.SLOW
            }
        }
        return timeState
    }

    /**
     * A null, empty or blank PDF link adds nothing.
     */
    fun addPdfDownload(items: MutableList<Any>, response: QuestionsResponse?) {

        response?.data?.pdfUrl?.takeIf { !it.isNullOrBlank() }?.let {
            items.add(DownloadTestAnalysisData(it))
        }
    }

    fun getCorrectTimeStateString(timeState: TimeState): Int {
        return when (timeState) {
            TimeState.SUPERFAST -> R.string.ti_correct_below_average
            TimeState.ONTIME -> R.string.ti_correct_average
            TimeState.SLOW -> R.string.ti_correct_above_average
        }
    }

    /**
     * Html.fromHtml parses the note as HTML, and toString keeps only its text.
     */
    fun addEditorNote(items: MutableList<Any>) {
        if (!questionsResponse?.data?.editorNote.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(questionsResponse?.data?.editorNote)) {

                items.add(TestAnalysis2EditorNotesItem(
                    Html.fromHtml(
                        questionsResponse?.data?.editorNote
                    ).toString()))

            }
        }
    }

    fun getIncorrectTimeStateString(timeState: TimeState): Int {
        return when (timeState) {
            TimeState.SUPERFAST -> R.string.ti_incorrect_below_average
            TimeState.ONTIME -> R.string.ti_incorrect_average
            TimeState.SLOW -> R.string.ti_incorrect_above_average
        }
    }

    /**
     * The rating prompt appears only when a feedbacks response exists and holds no entries. A null
     * response adds nothing.
     */
    fun addRatingItem(feedbacks: Feedbacks?, items: MutableList<Any>) {
        if (feedbacks != null && (feedbacks.data == null || feedbacks.data!!.isEmpty())) {
            items.add(TestAnalysis2RatingItem(testId, testName))
        }
    }

    fun getPartialCorrectTimeStateString(timeState: TimeState): Int {
        return when (timeState) {
            TimeState.SUPERFAST -> R.string.ti_partial_correct_below_average
            TimeState.ONTIME -> R.string.ti_partial_correct_average
            TimeState.SLOW -> R.string.ti_partial_correct_above_average
        }
    }

    /**
     * The "All Questions" chip always comes first and is selected only when no default choice is
     * given. Its count is the number the caller passes, which is the total question count from
     * buildWelnoNex.
     */
    fun buildQuestionTypeFilters(
        filters: List<HashMap<String, String>>?,
        defaultChoice: String?,
        unanswered: Int
    ): MutableList<Any> {
        val choiceFilterList = mutableListOf<Any>()

        if (defaultChoice == null) {
            choiceFilterList.add(
                QuestionTypeFiltersItem(
                    "All Questions",
                    "All Questions",
                    true,
                    true,
                    unanswered.toString(),
                    getFilterResId("All Questions"),
                    attemptNumber
                ))
        } else {
            choiceFilterList.add(
                QuestionTypeFiltersItem(
                    "All Questions",
                    "All Questions",
                    false,
                    true,
                    unanswered.toString(),
                    getFilterResId("All Questions"),
                    attemptNumber
                ))
        }

        // filters must be non-null here. Each map contributes only its first key as the chip name,
        // with that key's value as its count. For example, [{"Correct":"12"},{"Incorrect":"5"}]
        // with default "Incorrect" selects only the Incorrect chip.
        for (i in filters!!.iterator().withIndex()) {
            if (defaultChoice != null) {
                val choice = i.value.keys.first()
                val questionTypeFilter = i.value[choice]
                when (defaultChoice) {

                    choice -> {
                        choiceFilterList.add(
                            QuestionTypeFiltersItem(
                                choice,
                                choice,
                                true,
                                true,
                                questionTypeFilter,
                                getFilterResId(choice),
                                attemptNumber
                            ))
                    }
                    else -> choiceFilterList.add(
                        QuestionTypeFiltersItem(
                            choice,
                            choice,
                            false,
                            true,
                            questionTypeFilter,
                            getFilterResId(choice),
                            attemptNumber
                        ))

                }
            } else {
                val choice = i.value.keys.first()
                val questionTypeFilter = i.value[choice]
                choiceFilterList.add(
                    QuestionTypeFiltersItem(
                        choice,
                        choice,
                        false,
                        true,
                        questionTypeFilter,
                        getFilterResId(choice),
                        attemptNumber
                    ))
            }
        }
        // A copy of the list is kept in filterItems, and the original is returned.
        filterItems = choiceFilterList.toMutableList()
        return choiceFilterList
    }

    fun getSkippedTimeStateString(timeState: TimeState): Int? {
        return when (timeState) {
            TimeState.SUPERFAST -> R.string.ti_skipped_below_average
            TimeState.ONTIME -> R.string.ti_skipped_average
            TimeState.SLOW -> R.string.ti_skipped_above_average
        }
    }

    /**
     * Adds one rank and percentile row per non-null section result. Null numbers stay null rather
     * than becoming text.
     */
    fun addSectionalDetails(
        details: PercentileSectionResponse?,
        items: MutableList<Any>,
        test_language: String?
    ) {
        val sectionalDetailsItemList = mutableListOf<SectionalAnalysisSectionDetailsItem>()

        details?.data?.sectionalResult?.forEach {
            it?.let { it1 ->
                sectionalDetailsItemList.add(
                    SectionalAnalysisSectionDetailsItem(
                        it1.title ?: "",
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        "type_rank_percentile",
                        null,
                        null,
                        0f,
                        false,
                        it1.percentile?.toString(),
                        it1.totalStudents?.toString(),
                        it1.rank?.toString()
                    )
                )
            }
        }

        if (sectionalDetailsItemList.isNotEmpty()) {
            items.add(
                SectionalAnalysisItem(
                    type = "type_rank_percentile",
                    sectionalAnalysisSectionDetailsItemList = sectionalDetailsItemList
                )
            )
        }
    }

    /**
     * Same status and zero-time rules as getTimeStateScore, but it returns the message string for
     * the speed comparison instead of an icon.
     */
    fun getTimeStateMessageRes(answer: Answer, question: Question): Int? {
        when (answer.studentResStatus) {
            "Correct" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                    return getCorrectTimeStateString(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
                }
            }
            "Incorrect" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                    return getIncorrectTimeStateString(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
                }
            }
            "Unattempted" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                   return getSkippedTimeStateString(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
                }
            }
            "Partially Correct" -> {
                if (answer.stats.averageTime != 0.0 && answer.studentResponse.time != 0.0) {
                    return getPartialCorrectTimeStateString(getTimeState(answer.stats.averageTime, answer.studentResponse.time))
                }
            }
        }
        return null
    }

    /**
     * Adds nothing when the response or its data is null or empty.
     */
    fun addPersonalitySkills(items: MutableList<Any>, responses: PersonalitySkillsResponse?) {
        if (!responses?.data.isNullOrEmpty()) {
            val personalitySkillItems = mutableListOf<PersonalitySkillItem>()
            responses?.data?.forEach {
                personalitySkillItems.add(
                    PersonalitySkillItem(
                        it.title,
                        it.tag,
                        it.description
                    )
                )
            }

            items.add(
                PersonalitySkillData(
                    personalitySkillItems
                )
            )
        }
    }

    /**
     * With skip option support, the "Unattempted" and "Skip Option Selected" filters swap labels.
     * Unknown names fall back to the correct label.
     */
    fun getFilterResId(filterTypeName: String): Int {

        return when(filterTypeName) {
            "All Questions" -> R.string.all_title
            "Correct" -> R.string.correct
            "Incorrect" -> R.string.incorrect
            "Unattempted" -> if(hasSkipOptionSupport) R.string.no_option_selected else R.string.unattempted
            "Partially Correct" -> R.string.partially_correct
            "MarkedForReview" -> R.string.mark_for_review
            "Skip Option Selected" -> if (hasSkipOptionSupport) R.string.unattempted else R.string.skip_option_selected
            "TipsAndTricks" -> R.string.tips_n_tricks
            "Overtime" -> R.string.test_overtime
            "Personality" -> R.string.personality
            else -> { R.string.correct }
        }
    }

    /**
     * Appends each section header followed directly by its question rows. Attempt chips come first
     * when more than one attempt is completed.
     */
    private fun addSectionsToList(
        mItems: MutableList<Any>,
        response2: QuestionsResponse,
        response: NorraRioListResponse?,
        selectedExamId: String?,
        examName: String?,
        hasAnalysis: String?,
        examRank: String?,
        isRajasthanExamType: Boolean,
        tabType: String?,
        filterTypeName: String?,
    ) {
        testState?.data?.attemptsCompleted?. let {
            if (it > 1) {
                addAttemptsChips(it, mItems, "Solutions")
            }
        }
        response2.data.sections?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    val parentItem =
                        TestSolutionSectionItem(item.title, countResponses(item).toString())
                    // Only under the Unattempted filter does a header carry the
                    // could-have-attempted count and the optional-question flag.
                    if ("Unattempted" == filterTypeName) {
                        parentItem.couldHaveAttempted = item.couldHaveAttempted ?: 0
                        parentItem.hasOptionalQuestions = item.hasOptionalQuestions

                    }
                    mItems.add(parentItem)
                    addQuestionItems(
                        mItems,
                        item,
                        response,
                        selectedExamId,
                        examName,
                        hasAnalysis,
                        examRank,
                        isRajasthanExamType,
                        response2.data.exams,
                        tabType,
                        response2.data.isAsm,
                    )
                }
            }
        }
    }

    suspend fun getSuperUpgradePopupHeadlineData(): ArrayList<SuperUpgradePopupDataItem> {
        return withContext(ioDispatcher) {
            SuperUpgradePopupHeadlineFetch()
        }
    }

    /**
     * Builds the nav question rows for one section and stores them under its title. A section with
     * no responses leaves any older entry for that title untouched.
     */
    fun buildNavDrawerItems(
        section: SectionsItem,
        norraRio: NorraRioListResponse?,
        isRajasthan: Boolean
    ) {

        if (section.responses.isNullOrEmpty().not()) {
            val sectionTitle = section.title
            val sectionItems = mutableListOf<Any>()
            val responses = section.responses
            responses?.let { items ->
                for (item in items) {
                    val questionId = item!!.question.id
                    val questionNumber = item.questionNumber
                    val responseStatus = item.answer.studentResStatus
                    // Unknown statuses stay UNSEEN. Unattempted changes state only when the
                    // isRajasthan flag is true, and populateSections passes the skip-support flag
                    // in that position.
                    var state = QuestionState.UNSEEN
                    val questionText = LibsCommon.strip(item.question.getHTMLValue()).replace("\n", " ")
                    var markedForReview: Boolean
                    when (responseStatus) {
                        "Correct" -> state = QuestionState.CORRECT
                        "Incorrect" -> state = QuestionState.WRONG
                        "Unattempted" -> {
                             if (isRajasthan) state = QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                        }
                        "Overtime" -> state = QuestionState.OVERTIME
                        "Partially Correct" -> state = QuestionState.PARTIAL
                    }
                    // A question counts as marked for review when its id is in the saved-question
                    // qids.
                    markedForReview = norraRio?.data?.qids?.contains(item.question.id) == true
                    sectionItems.apply {
                        add(
                            TestSolutionNavDrawerQuestionItem(
                                questionId,
                                questionNumber,
                                state,
                                questionText,
                                markedForReview,
                                sectionTitle,
                                item.question.isPersonalityQuestion,
                                isRajasthan
                            )
                        )
                    }
                }
            }
            // Replaces any earlier list for the same title.
            questionsByTitle[sectionTitle] = sectionItems
        }
    }

    /**
     * Adds one solution row per response, in server order. Each row also writes the bookmark state
     * into the response's question and answer objects.
     */
    private fun addQuestionItems(
        mItems: MutableList<Any>,
        section: SectionsItem,
        response: NorraRioListResponse?,
        selectedExamId: String?,
        examName: String?,
        hasAnalysis: String?,
        examRank: String?,
        isRajasthanExamType: Boolean,
        specificExams: ArrayList<SpecificExam>?,
        tabType: String?,
        isAsm: Boolean,
    ) {
        section.responses?.let {
            val size: Int = it.size
            for (i in 0 until size) {
                val item: ResponsesItem = it[i]!!
                val parentValue: String = LibsCommon.strip(item.question.getHTMLValue()).replace("\n", " ")
                val questionId: String = item.question.id
                val savedQuestion: Boolean = containsQuestionId(response, questionId)
                val responseStatus = item.answer.studentResStatus
                val isPersonalityQuestion: Boolean = item.question.isPersonalityQuestion
                item.question.isBookMarked = savedQuestion
                item.answer.isBookMarked = savedQuestion
                var correct = false
                var partiallyCorrect = false
                var incorrect = false
                var unattempted = false
                var overTime = false
                var skipOptionSelected = false

                // Unknown statuses count as unattempted. With skip support, "Unattempted" is shown
                // as skip-option-selected instead.
                when (responseStatus) {
                    "Correct" -> correct = true
                    "Incorrect" -> incorrect = true
                    "Overtime" -> overTime = true
                    "Partially Correct" -> partiallyCorrect = true
                    "Unattempted" -> {
                        if (hasSkipOptionSupport) {
                            skipOptionSelected = true
                        } else {
                            unattempted = true
                        }
                    }
                    else -> {
                       unattempted = true
                    }
                }
                // The three timing helpers share the zero-time rule, so a row has either all of
                // icon, message and status icon or none of them, depending on its status.
                val timeStateScore = getTimeStateScore(item.answer, item.question)
                val timeStateMessageRes = getTimeStateMessageRes(item.answer, item.question)
                val responseStatusIcon = getResponseStatusIcon(item.answer, item.question)
                mItems.add(
                    TestSolutionQuestionItem(
                        questionId,
                        item.questionNumber,
                        parentValue,
                        formatTimeAndStats(item.answer, isAsm),
                        correct,
                        partiallyCorrect,
                        incorrect,
                        unattempted,
                        overTime,
                        timeStateScore,
                        timeStateMessageRes,
                        item.answer.stats.bestTime,
                        item.answer.stats.averageTime,
                        item.answer.studentResponse.time,
                        responseStatusIcon,
                        hasSelectedLangTips(item.answer),
                        buildSavedQuestionContent(item, savedQuestion),
                        savedQuestion,
                        section.title,
                        testName,
                        testId,
                        selectedExamId,
                        examName,
                        hasAnalysis,
                        examRank,
                        isRajasthanExamType,
                        specificExams,
                        tabType,
                        isAsm,
                        isPersonalityQuestion,
                        hasSkipOptionSupport,
                        skipOptionSelected
                    )
                )
            }
        }
    }

    /**
     * Adds the rank predictor chart only when rank-marks data exists and both the student's marks
     * and the test's max marks are known.
     */
    private fun addRankPredictorItem(
        response: GetTestAnalysisData,
        mItems: MutableList<Any>
    ) {
        val rankPredictorDataItems: List<RankMarksData>? = response.data?.analysis?.rankMarksData
        if (rankPredictorDataItems.isNullOrEmpty().not()) {
            // Marks act as keys, so entries with equal marks keep the rank of the last one. The
            // set drops the duplicate marks from the axis.
            val rankPredictorData: HashMap<Double?, Int?> = hashMapOf<Double?, Int?>()
            val rankPredictorMarks: HashSet<Double?> = hashSetOf<Double?>()
            val studentNetMarks: Float = questionsResponse?.data?.analysis?.marks ?: return
            val maxMarks: Float = response.data?.analysis?.maxMarks ?: return
            for (rankPredictorDataItem: RankMarksData in rankPredictorDataItems!!) {
                rankPredictorData.put(rankPredictorDataItem.marks, rankPredictorDataItem.rank)
                rankPredictorMarks.add(rankPredictorDataItem.marks)
            }

            val predictorItem = TestAnalysis2RankPredictorItem()
            val xAxisMarks: MutableList<Double?> = ArrayList<Double?>(rankPredictorMarks)
            // The axis is sorted ascending. For marks 120, 80 and 100 with the student at 130, the
            // range runs from 80 to 130.
            xAxisMarks.sortWith(nullsFirst(naturalOrder()))

            val mdMinimum: Float = (xAxisMarks[0] as Double).toFloat()
            val mdMaximum: Float = (xAxisMarks[xAxisMarks.size - 1] as Double).toFloat()

            // Widen the range so that the student's own marks always fall inside it
            predictorItem.setData(
                rankPredictorData,
                xAxisMarks,
                if (mdMinimum > studentNetMarks) studentNetMarks else mdMinimum,
                if (mdMaximum < studentNetMarks) studentNetMarks else mdMaximum
            )

            predictorItem.testMaxMarks = maxMarks
            predictorItem.studentMarks = studentNetMarks
            predictorItem.studentRank = questionsResponse?.data?.analysis?.rank ?: 0
            // The chart's max is raised to the student's marks when they score above it.
            if (studentNetMarks > predictorItem.maxMarks) predictorItem.maxMarks = studentNetMarks

            if (attemptNumber > 1) {
                predictorItem.infoTooltipText = """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
                """.trimIndent()
            } else {
                predictorItem.infoTooltipText = ""
            }

            mItems.add(predictorItem)
        }
    }

    /**
     * Merges all stored responses into the ordered analysis list; items appear in the order they
     * are appended below. It returns null unless both questionsResponse and testAnalysisData are
     * set, and feedbacks must also be non-null.
     */
    suspend fun getTestAnalysisData(sectionViewData: SectionViewData?, resumeState: ReattemptResumeStateData?): AnalysisData? {
        val items = mutableListOf<Any>()

        // Find out whether the test was unlocked through a pass elite purchase
        var hasElitePass = false
        var welriRaId = ""
        // When several purchases were consumed from a pass elite, the last one's id is kept. A
        // matching purchase with no id leaves welriRaId empty.
        testAnalysisData?.data?.testDetails?.purchaseInfo?.forEach { purchaseInfo ->
            if(purchaseInfo != null && !purchaseInfo.consumedFrom.isNullOrEmpty() && purchaseInfo.consumedFrom?.contains("welriRa") == true){
                hasElitePass = true
                welriRaId = purchaseInfo.id ?: ""
            }
        }
        // Purchase info that decides which card is offered for reattempting.
        val purchaseNeededToReattempt = testAnalysisData?.data?.testDetails?.reattemptPurchaseInfo
        if (questionsResponse == null || testAnalysisData == null) return null
        // For reattemptable tests, a previous-year-papers card is offered first. The reattempt
        // card is added only when that card was not added.
        if (testState?.data?.isReattemptable == true) {
            var isPypCardAdded = false
            studentTargetsResponse?.studentTargetsData?.targets?.let { targets ->
                if(targets.isNotEmpty()){
                    val target = targets[0]
                    // The card needs the first target, pass pro access from the reattempt
                    // purchases, no elite pass, and a non-zero paper count.
                    if(target != null && hasTalneVikAccess(purchaseNeededToReattempt) && !hasElitePass && (target.entityCount?.allPYPCategoriesTestCount ?: 0) != 0){
                        items.add(
                            PYPTestCardItem(testAnalysisData?.data?.testDetails?.target?.firstOrNull()?.title ?: target.courseName, 17000, target.entityCount?.allPYPCategoriesTestCount ?: 0, "Test Analysis")
                        )
                        isPypCardAdded = true
                    }
                }
            }
            if(!isPypCardAdded){
                val stateData = testState?.data
                if (stateData != null && purchaseNeededToReattempt != null) {
                    items.add(ReattemptTestCardItem(testName, testId,
                        stateData.attemptsCompleted,
                        stateData.maxAllowedAttempts,
                        resumeState?.isResumable ?: false,
                        resumeState?.preventStartTestPopupDataForReattempt,
                        MySharedPreferences.isTalneVikUnderValidity()
                        , reattemptPurchaseInfo = purchaseNeededToReattempt))
                }
            }
        }
        // Attempt chips and the attempt date appear only after more than one completed attempt.
        val attemptsCompleted = testState?.data?.attemptsCompleted
        if (attemptsCompleted != null && attemptsCompleted > 1) {
            addAttemptsChips(
                attemptsCompleted,
                items,
                "Analysis"
            )

            if (attemptDate.isNotEmpty()) addAttemptDate(items)
        }

        addEditorNote(items)
        // Skipped for tests without overall analysis, since isDataLoaded mirrors
        // noOverallAnalysis.
        if (!isDataLoaded) addAttemptQuickStatus(items, testAnalysisData!!)

        // An empty welriRaId is also checked here when no pass elite purchase was found.
        if(!MySharedPreferences.isGoalSubActiveAndWelriRa(welriRaId)){
            items.add(WelriRaAnalysisPitchItem(welriRaId))
        }

        if(!MySharedPreferences.isTalneVikUnderValidity() && !hasElitePass){
            items.add(TalneVikPitchItem())
        }
        addPdfDownload(items, questionsResponse)
        addPersonalitySkills(items, personalitySkillsResponse)
        addTestDiscussionItems(items, testAnalysisData!!)
        // Sectional summary tables are built only for tests with sections.
        if (questionsResponse!!.data.containsSections) {
            collectAnalysisItems(testAnalysisData!!, items, analysisKey)
        }
        // examName is read here before addSuperOnPitchMockTest below may overwrite it.
        if (examName.isNullOrBlank()) {
            addPopularClasses(items, recommendResponse)
        }
        addStrengthWeaknessItems(items, testAnalysisData!!, analysisKey)
        if(!hasElitePass){
            addSuperOnPitchMockTest(items)
        }
        // With overall analysis, the whole-test compare graph and rank predictor are used. Without
        // it, a per-section graph is built from the percentile response, if one is stored.
        if (!isDataLoaded) {
            addCompareGraphItem(testAnalysisData!!, items)
            addRankPredictorItem(testAnalysisData!!, items)
        } else {
            percentileSectionResponse?.let { addCompareGraphItems(it, items, sectionViewData) }
        }
        addRatingItem(feedbacks!!, items)
        addDoubtSubjectInfo(doubtsResponse, items)
        // The cached and returned objects are built from the same items list.
        analysisData = AnalysisData(items, questionsResponse?.data?.savedTestLang,hasNoFeedback(feedbacks))
        return AnalysisData(items, questionsResponse?.data?.savedTestLang,hasNoFeedback(feedbacks))
    }

    /**
     * Adds a heading and the premium classes only when at least one premium class exists.
     */
    fun addPopularClasses(
        items: MutableList<Any>,
        recommendResponse: RecommendResponse?
    ) {
        if (!recommendResponse?.data?.items?.premiumClasses.isNullOrEmpty()) {
            val popularClasses = recommendResponse?.data?.items
            items.add(HeadingItem(R.string.improve_your_score_with, false, null))
            items.add(AllPopularClasses(popularClasses?.premiumClasses))
        }
    }

    /**
     * Builds the score table with one row per non-personality section, and adds it only when at
     * least one row exists.
     */
    fun addSectionalAnalysis(
        analysis: GetTestAnalysisData,
        items: MutableList<Any>,
        key: String?
    ) {
        val temp: MutableList<SectionalAnalysisSectionDetailsItem> = ArrayList()
        // One decimal at most, so 37.5 stays "37.5" and 42.0 becomes "42".
        val format: Format = DecimalFormat("0.#")
        val scoredScore = questionsResponse!!.data.analysis?.marks
        val totalScore = analysis.data?.analysis?.maxMarks
        val marksString =
            format.format(scoredScore) + "/" + format.format(totalScore)

        questionsResponse?.data?.sections?.let {
            for (sectionsItem: SectionsItem in it) {
                if (sectionsItem.isPersonality) {
                    continue
                } else {
                    val sectionType = "type_score"

                    val sectionalScore = sectionsItem.score
                    val sectionalTitle = sectionsItem.title
                    val sectionTotalMarks = sectionsItem.totalMarks
                    // A negative section score has no percentage, and the row is flagged as
                    // negative.
                    val isNegative = sectionalScore < 0
                    val scoredMarksInString = format.format(sectionalScore)
                    val totalMarksString = format.format(sectionTotalMarks)

                    val cutoffsMap: MutableMap<String, Float> = HashMap()
                    val examCutoffsMap: MutableMap<String, CutOffsItem> = HashMap()

                    // Becomes true as soon as the exam lists any sectional cut-off entry
                    var isCutOffDataNull = false
                    analysis.data?.examCutOffs?.sectional?.forEach { sectionalItem ->
                        if (sectionalItem.sNo == sectionsItem.sectionNo) {
                            sectionalItem.cutOffs?.forEach { cutoffsItem ->
                                val lowerCutoff = cutoffsItem.lowerBound
                                val upperCutoff = cutoffsItem.upperBound
                                val category = cutoffsItem.category
                                if (lowerCutoff != null && upperCutoff != null && category != null) {
                                    examCutoffsMap[category] = cutoffsItem
                                    val average = (lowerCutoff + upperCutoff) / 2
                                    // A category's cut-off is stored as a fraction of the
                                    // section's marks. With bounds 20 and 30 and 50 total marks,
                                    // 25 over 50 gives 0.5. Later entries for the same category
                                    // overwrite earlier ones.
                                    cutoffsMap[category] = average.div(sectionTotalMarks)
                                }
                            }
                        }
                        isCutOffDataNull = true
                    }
                    // Truncated percentage: 18 of 50 gives 36.
                    val percentage: Int? =
                        if (isNegative) null else ((sectionalScore / sectionTotalMarks) * 100).toInt()

                    val category = MySharedPreferences.getCategory() ?: "General"

                    temp.add(
                        SectionalAnalysisSectionDetailsItem(
                            sectionalTitle,
                            isCutOffDataNull,
                            scoredMarksInString,
                            totalMarksString,
                            percentage,
                            cutoffsMap,
                            isNegative,
                            sectionType,
                            examCutoffsMap,
                            category
                        )
                    )
                }
            }
            val temp1: MutableList<CutOffsItem> = ArrayList()

            // Overall cut-offs are copied as they are, with no filtering on bounds or category.
            analysis.data?.examCutOffs?.overAll?.cutOffs.let {
                if (it != null) {
                    for (item in it) {
                        temp1.add(item)
                    }
                }
            }

            if (temp.isNotEmpty()) {
                val isNoOverallAnalysis = questionsResponse?.data?.noOverallAnalysis ?: false
                items.add(
                    SectionalAnalysisItem(
                        "type_score",
                        marksString,
                        temp,
                        temp1,
                        isNoOverallAnalysis,
                        format.format(scoredScore),
                        format.format(totalScore)
                    )
                )
            }
        }
    }

    /**
     * Attaches each sectional cut-off to the section with the same number. It then adds the
     * response's section objects themselves to items, changing them in place.
     */
    fun attachSectionalCutoffs(
        response: QuestionsResponse?,
        items: MutableList<Any>,
        tag: String?,
        sectionalItems: List<SectionalItem>?
    ) {
        sectionalItems?.forEach { item ->
            response?.data?.sections?.forEach { sectionsItem ->
                if (sectionsItem.sectionNo == item.sNo) sectionsItem.sectionalCutoffItem = item
            }
        }

        response?.data?.sections?.forEach { item ->
            item.hasSkipOptionSupport = response.data.hasSkipOptionSupport
            // A section with no time allotted takes the whole test's allotted time.
            if(item.totalTimeAllotted == 0f) item.totalTimeAllotted = response.data.totalTimeAllotted
            items.add(item)
        }
    }
    private var solutionItems: List<Any>? = null

    /**
     * Wraps the tables and section cards in one summary item, with a chip for each. Empty input
     * adds nothing.
     */
    fun buildSectionalSummary(
        items: List<Any>,
        list: MutableList<Any>
    ) {
        if (items.isEmpty()) return
        val sectionChips = mutableListOf<SectionChipItem>()
        items.forEach {
            when (it) {
                is SectionalAnalysisItem -> {
                    // Summary tables get fixed chip numbers, and section cards use their own
                    // section numbers.
                    when (it.type) {
                        "type_score" -> {
                            val score = testBookSelectRepo.resources!!.getString(R.string.score)
                            sectionChips.add(SectionChipItem(score, 103, "type_score"))
                        }
                        "type_tscore" -> {
                            val tScore = testBookSelectRepo.resources!!.getString(R.string.tscore)
                            sectionChips.add(
                                SectionChipItem(
                                    tScore,
                                    102,
                                    "type_tscore"
                                )
                            )
                        }
                        "type_rank_percentile" -> {
                            val percentile =
                                testBookSelectRepo.resources!!.getString(R.string.percentile_rank)
                            sectionChips.add(
                                SectionChipItem(
                                    percentile,
                                    101,
                                    "type_rank_percentile"
                                )
                            )
                        }
                    }
                }
                is SectionsItem -> {
                    sectionChips.add(
                        SectionChipItem(
                            it.title,
                            it.sectionNo,
                            "type_section_card"
                        )
                    )
                }
                else -> {
                    // Any other item builds a chip that is not added.
                    SectionChipItem("", -1, "")
                }
            }
        }
        val rankInfo = if (attemptNumber > 1) {
            """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
                """.trimIndent()
        } else {
            ""
        }
        // Chips follow the order of items, with the first chip's position passed as 0.
        list.add(SectionalSummaryData(items, sectionChips, 0, attemptNumber, rankInfo))
    }

    /**
     * Table order is the tScore table for ASM tests, then rank and percentile when section results
     * exist, then score, then the section cards.
     */
    fun collectAnalysisItems(
        questionsData: GetTestAnalysisData,
        list: MutableList<Any>,
        source: String
    ) {
        val items = mutableListOf<Any>()
        questionsResponse?.let {
            if (it.data?.isAsm == true) {
                addTScoreSectionItems(questionsResponse, items, source)
            }
        }
        if (percentileSectionResponse?.data?.sectionalResult?.isNotEmpty() == true) {
            addSectionalDetails(percentileSectionResponse, items, source)
        }
        addSectionalAnalysis(questionsData, items, source)
        attachSectionalCutoffs(
            questionsResponse,
            items,
            source,
            questionsData.data?.examCutOffs?.sectional
        )
        buildSectionalSummary(items, list)
    }

    /**
     * Counts one section's responses for its nav header. hideSkipInfo switches how skipped and
     * not-attempted answers are counted.
     */
    fun addSectionNavItem(
        list: MutableList<Any>,
        section: SectionsItem,
        norraRioResponse: NorraRioListResponse? = null,
        hideSkipInfo: Boolean = false
    ) {

        var correct = 0
        var wrong = 0
        var overtime = 0
        var skipped = 0
        var notAttempted = 0
        var review = 0
        var multipleAnswerCorrect: Int? = 0
        var showMultipleAnswerResult = false
        val sectionName = section.title
        // An empty response list returns from the whole method without adding a header.
        section.responses?.let { responses ->
            if (responses.isEmpty()) return

            responses.forEach {
                // Without hideSkipInfo, "Unattempted" and unknown statuses count as skipped, and
                // "Skip Option Selected" is not counted. With it, those unattempted cases count as
                // not attempted and "Skip Option Selected" counts as skipped.
                when (it!!.answer.studentResStatus) {
                    "Correct" -> {
                        correct++
                    }
                    "Incorrect" -> {
                        wrong++
                    }
                    "Partially Correct" -> {
                        multipleAnswerCorrect = multipleAnswerCorrect?.plus(1)
                    }
                    "Unattempted" -> {
                        if (!hideSkipInfo) skipped++ else notAttempted++
                    }
                    "Skip Option Selected" -> {
                        if (hideSkipInfo) skipped++
                    }
                    "Overtime" -> {
                        overtime++
                    }
                    else -> {
                        if (!hideSkipInfo) skipped++ else notAttempted++
                    }
                }
                if (norraRioResponse?.data?.qids?.contains(it.question.id) == true) {
                    review++
                }
                // Partial answers are shown, and added to the answered share, only when the
                // section has at least one mamcq question.
                if (it.question.type == "mamcq") {
                    showMultipleAnswerResult = true
                }
            }
            // Share of answered questions, overtime answers included
            val accuracy =
                if (showMultipleAnswerResult) {
                    (correct + wrong + overtime + (multipleAnswerCorrect ?: 0)) * 100 / responses.size
                } else {
                    (correct + wrong + overtime) * 100 / responses.size
                }
            // Integer percent: 10 responses with 4 correct, 3 wrong and 1 overtime gives 80.
            list.add(
                TestSolutionNavDrawerSectionItem(
                    sectionName,
                    accuracy,
                    review,
                    correct,
                    wrong,
                    if (showMultipleAnswerResult) {
                        multipleAnswerCorrect ?: 0
                    } else {
                        null
                    },
                    skipped,
                    false,
                    notAttempted,
                    hideSkipInfo
                )
            )
        }
    }

    /**
     * Groups chapters under their category titles. "Uncategorized" entries are left out, though
     * their titles are still checked for the strong, average and weak flags.
     */
    fun addStrengthWeaknessItems(
        list: MutableList<Any>,
        questionsData: GetTestAnalysisData,
        source: String
    ) {
        val chapterWiseData = questionsData.data?.ts?.strengthAndWeaknesses
        if (!chapterWiseData.isNullOrEmpty()) {
            val categories = hashMapOf<String, MutableList<Any>>()
            var hasWeakTopics = false
            var hasStrongTopics = false
            var hasAverageTopics = false
            chapterWiseData.forEach {
                it.title?.let {
                    when (it) {
                        "Strong" -> {
                            hasStrongTopics = true
                        }
                        "Average" -> {
                            hasAverageTopics = true
                        }
                        "Weak" -> {
                            hasWeakTopics = true
                        }
                    }
                }

                val chapters = mutableListOf<Any>()

                if (it.title != "Uncategorized") {
                    it.tags?.forEach { tag ->
                        val chapterName = tag.tag
                        val chapterQuestions = mutableListOf<Any>()


                        tag.questions?.forEach { question ->

                            val questionMode = when {
                                // Case-insensitive status match. "Unattempted" and
                                // "skipOptionSelected" swap states depending on skip support, and
                                // unknown statuses follow the "Unattempted" rule.
                                question.status.equals("Correct", true) -> QuestionState.CORRECT
                                question.status.equals("Incorrect", true) -> QuestionState.WRONG
                                question.status.equals("Partially Correct", true) -> QuestionState.PARTIAL
                                question.status.equals("Unattempted", true) -> {
                                    if (hasSkipOptionSupport) {
                                        QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                                    } else {
                                        QuestionState.UNSEEN
                                    }
                                }
                                question.status.equals("Overtime", true) -> QuestionState.OVERTIME
                                question.status.equals("personality", true) -> QuestionState.PERSONALITY_QUESTION
                                question.status.equals("skipOptionSelected", true) -> {
                                    if (hasSkipOptionSupport) {
                                        QuestionState.UNSEEN
                                    } else {
                                        QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                                    }
                                }

                                else -> {
                                    if (hasSkipOptionSupport) {
                                        QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                                    } else {
                                        QuestionState.UNSEEN
                                    }
                                }
                            }
                            chapterQuestions.add(
                                ChapterQuestionItem(
                                    question.qsNo.toString(),
                                    question.id!!,
                                    testId,
                                    questionMode,
                                    testName,
                                    source
                                )
                            )
                        }
                        // The correct share is truncated to a whole percent, so 0.756 becomes 75.
                        // Each tag needs a name, or the !! throws.
                        chapters.add(
                            ChapterItem(
                                chapterName!!,
                                chapterQuestions,
                                (tag.correctPercentage * 100).toInt()
                            )
                        )
                    }
                    // A repeated category title replaces the earlier chapter list.
                    categories[it.title!!] = chapters
                }
            }
            if (categories.isNotEmpty()) {
                list.add(
                    HeadingItem(
                        com.dornerio.tbapp.resource_module.R.string.analysis_strength_weakness,
                        false,
                        null
                    )
                )
                // Categories with no chapters are dropped before the item is built.
                val filteredCategories = removeEmptyEntries(categories)
                list.add(
                    StrengthsAndWeaknessesItem(
                        filteredCategories,
                        hasWeakTopics,
                        hasStrongTopics,
                        hasAverageTopics
                    )
                )
            }
        }
    }

    /**
     * Suspends for the goal cards. It adds the card data when at least one goal card exists;
     * otherwise it falls back to popular classes.
     */
    suspend fun addSuperOnPitchMockTest(list: MutableList<Any>) {

        val superPitchMockData = withContext(ioDispatcher) {
            val tellaNiaRepo = this@WelnoNexRepo.tellaNiaRepo
            tellaNiaRepo.getGoalsCardWithSubDataAsync().await()?.data
        }

        // Without any goal card, popular classes are shown instead
        if (superPitchMockData == null || superPitchMockData.quataTec.isNullOrEmpty()) {
            addPopularClasses(list, recommendResponse)
        } else {
            // The first goal card's id and title replace examName and examSlug.
            examName = superPitchMockData.quataTec?.getOrNull(0)?.id ?: ""
            examSlug = superPitchMockData.quataTec?.getOrNull(0)?.properties?.title ?: ""
            list.add(superPitchMockData)

        }
    }
    lateinit var testApi: TestApi
    lateinit var goalApi: GoalApi
    val previousYearPapersApi: PreviousYearPapersApi = getRetrofit().create(PreviousYearPapersApi::class.java)

    /**
     * Builds the tScore table with one row per section that has all four tScore values.
     */
    fun addTScoreSectionItems(
        data: QuestionsResponse?,
        items: MutableList<Any>,
        tabName: String?
    ) {
        val sections = ArrayList<Any>()
        val f = DecimalFormat("0.#")
        // The overall tScore falls back to the text "0.0" when missing.
        val overAllTScore = if (data?.data?.tScore != null) {
            f.format(data.data?.tScore!!.toFloat())
        } else "0.0"
        
        data?.data?.sections?.forEach {
            // Sections missing any of the tScore values are skipped
            if (it?.title != null && it.tscore != null && it.maxTScore != null && it.cutoff != null) {
                val score = it.tscore!!.toFloat()
                val maxTScore = it.maxTScore!!.toFloat()
                val cutoff = it.cutoff!!.toFloat()
                val maxScoreStr = f.format(maxTScore)
                val scoreStr = f.format(score)
                // The whole-number score is truncated, so 57.86 gives "57.9" as text and 57 as the
                // number.
                val scoreWith0Decimals = score.toInt()
                sections.add(
                    SectionalAnalysisSectionDetailsItem(
                        it.title!!,
                        false,
                        scoreStr,
                        maxScoreStr,
                        scoreWith0Decimals,
                        null,
                        false,
                        "type_tscore",
                        null,
                        AppPreferences.getCategory() ?: "General",
                        cutoff,
                        true
                    )
                )
            }
        }
        if (sections.isNotEmpty()) {
            items.add(
                SectionalAnalysisItem(
                    "type_tscore",
                    overAllTScore,
                    sections,
                    null
                )
            )
        }
    }

    /**
     * ASM rows, and rows with no time spent, show only the correct-answer share, or nothing when
     * no one took the test. Other rows show the time, plus the share when anyone answered
     * correctly.
     */
    fun formatTimeAndStats(answer: Answer, shouldHighlightDuration: Boolean): String {
        val stats = answer.stats
        val time = answer.studentResponse.time
        return when {
            time == 0.0 || shouldHighlightDuration -> when (stats.totalStudents) {
                0.0 -> ""
                else -> correctPercentText(stats) ?: ""
            }
            else -> when {
                // For example, 95 seconds with 30 of 120 students correct gives "1:35    |    25%
                // got it right".
                stats.totalStudents != 0.0 && stats.attempts.correct != 0 -> formatTime(time.toInt()) + "    |    " + correctPercentText(
                    stats
                )
                else -> formatTime(time.toInt())
            }

        }
    }

    /**
     * Adds a heading, then one item per discussion, whose flag is false only for the last one.
     */
    fun addTestDiscussionItems(
        items: MutableList<Any>,
        testAnalysis: GetTestAnalysisData
    ) {
        if (testAnalysis.data
                ?.analysis?.testDiscussion.isNullOrEmpty().not()
        ) {
            val discussions = testAnalysis.data!!.analysis!!.testDiscussion!!
            items.add(HeadingItem(R.string.test_discussion, false, null))
            // The discussions are passed in the order received, each with the current testId.
            discussions.forEachIndexed { index, it ->
                items.add(
                    TestAnalysis2DiscussionItem(
                        it,
                        index != discussions.size - 1,
                        testId
                    )
                )
            }
        }
    }

    /**
     * Missing topper values become zero, time is divided by 60, and the skipped count is always 0.
     */
    fun getTopperCompareGraphStats(selectedSection: Section?): CompareGraphStats? {
        return CompareGraphStats(
            userName = "",
            dpUrl = "",
            score = selectedSection?.topperAnalysis?.score ?: 0f,
            accuracy = selectedSection?.topperAnalysis?.accuracy ?: 0f,
            incorrect = selectedSection?.topperAnalysis?.incorrect?.roundToInt() ?: 0,
            correct = selectedSection?.topperAnalysis?.correct?.roundToInt() ?: 0,
            time = (selectedSection?.topperAnalysis?.timeSpent ?: 0f) / 60,
            attempts = selectedSection?.topperAnalysis?.attempt?.roundToInt() ?: 0,
            partial = selectedSection?.topperAnalysis?.partiallyCorrect?.roundToInt() ?: 0,
            tScore = selectedSection?.topperAnalysis?.tScore?.roundToInt(),
            skippedOptionsCount = 0
        )
    }


    /**
     * Marks the first matching nav question row, then updates the same question in
     * questionsByTitle and adjusts the section's saved count. It returns the nav list it changed.
     */
    fun updateBookmarkStatus(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent): MutableList<Any> {
        val questionId = savedQuestionBookmarkUnbookmarkEvent.questionId
        val isBookmarked = savedQuestionBookmarkUnbookmarkEvent.isBookmark

        val len = items.size
        var sectionItem: TestSolutionNavDrawerSectionItem? = null
        var sectionIndex = 0
        // The scan stops at the first matching question. The header it keeps is the last one with
        // that section name seen up to that point, or any later one when the question is not
        // expanded in the list.
        for (i in 0 until len) {
            val itemBookmark = items[i]
            if (itemBookmark is TestSolutionNavDrawerSectionItem) {
                if (itemBookmark.sectionTitle == savedQuestionBookmarkUnbookmarkEvent.sectionName) {
                    sectionIndex = i
                    sectionItem = itemBookmark
                }
            }
            if ((itemBookmark is TestSolutionNavDrawerQuestionItem) && itemBookmark.quesId == questionId) {
                itemBookmark.isBookmarked = isBookmarked
                break
            }
        }
        //Updated the HashMap items
        if (questionsByTitle.keys.contains(savedQuestionBookmarkUnbookmarkEvent.sectionName)) {
            val localQuestionsTitle = questionsByTitle[savedQuestionBookmarkUnbookmarkEvent.sectionName]
            localQuestionsTitle?.forEach {
                if (it is TestSolutionNavDrawerQuestionItem) {
                    if (it.quesId == savedQuestionBookmarkUnbookmarkEvent.questionId) {
                        it.isBookmarked = savedQuestionBookmarkUnbookmarkEvent.isBookmark
                    }
                }
            }
            if (localQuestionsTitle != null) {
                // The map gets back the same list object it already held.
                questionsByTitle[savedQuestionBookmarkUnbookmarkEvent.sectionName!!] = localQuestionsTitle
            }
        }
        // Keep the section's saved question count in step with the bookmark change
        if (sectionItem != null && sectionItem.sectionTitle == savedQuestionBookmarkUnbookmarkEvent.sectionName) {
            // The saved count moves by exactly one per event, so repeated events for one question
            // keep shifting it.
            if (isBookmarked) {
                sectionItem.savedCount = sectionItem.savedCount + 1
            } else {
                sectionItem.savedCount = sectionItem.savedCount - 1
            }
            items[sectionIndex] = sectionItem
        }
        return items
    }

    suspend fun getUpgradeSuperPopupData(): ArrayList<SuperUpgradePopupDataItem> {
        return withContext(ioDispatcher) {
            val superUpgradeText = ArrayList<SuperUpgradePopupDataItem>()
            superUpgradeText
        }
    }

    /**
     * Opening inserts the section's stored question rows directly under its header. Closing
     * removes every nav question row with that section title.
     */
    fun setSectionOpened(
        clickedSection: TestSolutionNavDrawerSectionItem,
        isOpened: Boolean
    ): MutableList<Any> {
        val len = items.size
        for (i in 0 until len) {

            val sectionItem = items[i]
            if (sectionItem is TestSolutionNavDrawerSectionItem && sectionItem.sectionTitle == clickedSection.sectionTitle) {
                sectionItem.isOpened = isOpened
                if (isOpened) {
                    val sectionQuestions =
                        getSectionQuestions(clickedSection.sectionTitle)
                    if (!sectionQuestions.isNullOrEmpty()) {
                        for (j in sectionQuestions.indices) {

                            val questionItem =
                                sectionQuestions[j] as? TestSolutionNavDrawerQuestionItem
                            if (questionItem != null) {
                                // For a header at index 2, the stored questions land at 3, 4, and
                                // onwards in stored order.
                                items.add(i + j + 1, questionItem)
                            }
                        }
                    }
                } else {
                    val sectionQuestions = mutableListOf<Any>()
                    for (j in items) {
                        if (j is TestSolutionNavDrawerQuestionItem && j.sectionTitle == clickedSection.sectionTitle) {
                            sectionQuestions.add(j)
                        }
                    }
                    if (!sectionQuestions.isNullOrEmpty()) {
                        items.removeAll(sectionQuestions)
                        // The loop ends after the first removal, because the indexes after it have
                        // shifted.
                        break
                    }
                }
            }
        }
        return items
    }

    /**
     * Null when the questions response has no analysis. The marks are shown as text beside the max
     * marks stored in score.
     */
    fun getRankItem(): LeaderBoardRankItem? {
        val rankHelperMessage = if (attemptNumber > 1) {
            """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
            """.trimIndent()
        } else ""
        return questionsResponse?.data?.analysis?.let {
            LeaderBoardRankItem(
                "",
                it.marks.toString(),
                score,
                "",
                it.rank,
                false,
                false,
                false,
                rankHelperMessage
            )
        }
    }
    
    /**
     * False for a null or empty id list.
     */
    fun containsQuestionId(
        norraRioListResponse: NorraRioListResponse?,
        questionId: String
    ): Boolean {
        val qids = norraRioListResponse?.data?.qids
        return !qids.isNullOrEmpty() && qids.contains(questionId)
    }
    
    /**
     * Uses the section's own results. Missing values become zero, and time is divided by 60.
     */
    fun getCompareGraphStats(selectedSection: Section?): CompareGraphStats? {
        return CompareGraphStats(
            userName = "",
            dpUrl = "",
            score = selectedSection?.score ?: 0f,
            accuracy = selectedSection?.accuracy ?: 0f,
            incorrect = selectedSection?.incorrect?.roundToInt() ?: 0,
            correct = selectedSection?.correct?.roundToInt() ?: 0,
            time = (selectedSection?.timeSpent ?: 0f) / 60,
            attempts = selectedSection?.attempt ?: 0,
            partial = selectedSection?.partiallyCorrect?.roundToInt() ?: 0,
            tScore = selectedSection?.tScore?.roundToInt(),
            skippedOptionsCount = 0
        )
    }

    /**
     * Builds a single "en" entry, and only when the solution text and question content exist;
     * otherwise the map stays empty. The option and solution objects are stripped in place.
     */
    fun buildSavedQuestionContent(
        item: ResponsesItem,
        removeOption: Boolean
    ): SavedQuestionAllLangContent {
        val savedQContentPerLangMap = hashMapOf<String, SavedQuestionContent>()
        val answer = item.answer
        val questionData = item.question
        val solutions = answer.solutions
        if (solutions != null && !solutions.value.isNullOrEmpty() && questionData.ques != null) {
            savedQContentPerLangMap["en"] = SavedQuestionContent(
                removeOption,
                stripOptionValues(questionData.ques!!.options),
                LibsCommon.getStringValue(questionData.ques!!.comp),
                answer.numericalRangeModel,
                LibsCommon.getStringValue(questionData.ques!!.value),
                stripSolutionValue(solutions)
            )
        }

        return SavedQuestionAllLangContent(
            savedQuestionPerLang = savedQContentPerLangMap,
            question = item.question,
            answer = item.answer
        )


    }



    /**
     * For attemptNum 3 with attemptNumber 2, the chips are 3, 2 (selected) and 1.
     */
    fun createAttemptChips(attemptNum: Int, tabTag: String): List<Any> {
        val items = ArrayList<Any>()
        for (i in attemptNum downTo 1) {
            items.add(
                AttemptChipItem(
                    attemptNo = i,
                    isSelected = i == attemptNumber,
                    forScreen = tabTag,
                )
            )
        }
        return items
    }

    /**
     * Uses the section's average analysis, with missing values as zero and time divided by 60.
     */
    fun buildCompareGraphStats(section: Section?): CompareGraphStats {
        return CompareGraphStats(
            dpUrl = "",
            userName = "",
            score = section?.averageAnalysis?.score ?: 0f,
            accuracy = section?.averageAnalysis?.accuracy ?: 0f,
            incorrect = section?.averageAnalysis?.incorrect?.roundToInt() ?: 0,
            correct = section?.averageAnalysis?.correct?.roundToInt() ?: 0,
            time = (section?.averageAnalysis?.timeSpent ?: 0f) / 60,
            attempts = section?.averageAnalysis?.attempt?.roundToInt() ?: 0,
            partial = section?.averageAnalysis?.partiallyCorrect?.roundToInt() ?: 0,
            tScore = section?.averageAnalysis?.tScore?.roundToInt(),
            skippedOptionsCount = 0,
        )
    }

    fun comparisonDrawable(student: Double, avg: Double): Int =
        if (avg < student) R.drawable.ic_intime_incorrect else R.drawable.ic_ts_overtime

    /**
     * The share is truncated: 7 correct out of 9 students gives 77.
     */
    fun correctPercentText(stats: Stats): String? {
        if (stats.totalStudents == 0.0 || stats.attempts.correct == 0) return null
        val pct = (stats.attempts.correct / stats.totalStudents * 100).toInt()
        return "$pct% got it right"
    }

    /**
     * Sets the row flag and the bookmark on both the question and answer held in its saved
     * content.
     */
    fun markBookmarked(quesId: String) {
        // Throws if no solutions have been built yet, since questionItems is only set by
        // buildWelnoNex.
        if (!questionItems!!.isEmpty()) {
            questionItems?.forEach {
                if (it is TestSolutionQuestionItem && it.quesId == quesId) {
                    it.setBookmarked(true)
                    it.savedQuestionAllLangContent?.question?.isBookMarked = true
                    it.savedQuestionAllLangContent?.answer?.isBookMarked = true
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
                    it.setBookmarked(false)
                    it.savedQuestionAllLangContent?.question?.isBookMarked = false
                    it.savedQuestionAllLangContent?.answer?.isBookMarked = false
                }
            }
        }
    }

    /**
     * The overtime flag overrides the speed and gives the overtime icon.
     */
    fun timeStateDrawable(state: TimeState, closed: Boolean): Int {
        if (closed) return R.drawable.ic_ts_overtime
        return when (state) {
            TimeState.SUPERFAST -> R.drawable.ic_ts_superfast
            TimeState.ONTIME -> R.drawable.ic_ts_intime
            TimeState.SLOW -> R.drawable.ic_ts_overtime
        }
    }

    /**
     * Fast and on-time incorrect answers share one icon, and slow or overtime answers get the
     * overtime icon.
     */
    fun timeStateIncorrectDrawable(state: TimeState, closed: Boolean): Int {
        if (closed) return R.drawable.ic_ts_overtime
        return when (state) {
            TimeState.SUPERFAST -> R.drawable.ic_intime_incorrect
            TimeState.ONTIME -> R.drawable.ic_intime_incorrect
            TimeState.SLOW -> R.drawable.ic_ts_overtime
        }
    }



    /**
     * The section selector always comes first, with a section marked when its id equals
     * sectionViewData's id. The leaderboard rows built for the current attempt follow it.
     */
    fun buildSectionList(
        getLeaderBoardData: GetLeaderBoardData,
        sectionViewData: SectionViewData,
        testSlug: String,
        isClosedReattempt: Boolean,
        reattemptResumeStateData: ReattemptResumeStateData?,
        subscriptions: List<PurchaseInfo>?,
        variationId: String
    ): Any =
        mutableListOf<Any>().apply {
            val sectionData = mutableListOf<SectionData>()
           percentileSectionResponse?.data?.sectionalResult?.forEach {
               sectionData.add(SectionData(
                    id = it?.id ?: "",
                    name = it?.title ?: ""
                ).apply { selected = it?.id == sectionViewData.id })
            }
            add(
                SectionListData(
                    scrollToPosition = sectionViewData.position,
                    sections = sectionData
                )
            )
            addAll(
                leaderBoardRepo.buildItems(
                    testState,
                    getLeaderBoardData,
                    testSlug, attemptNumber, isClosedReattempt, reattemptResumeStateData, subscriptions, variationId
                )
            )
        }

    /**
     * A null analysisKey keeps the previous key, and a null tag becomes an empty string. It
     * returns true in every case.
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
        this.analysisKey = analysisKey ?: this.analysisKey
        this.feedbacks = feedbacks
        this.doubtsResponse = doubtsResponse
        this.personalitySkillsResponse = personalitySkillsResponse
        this.hasSavedState = hasSavedState
        this.analysisTag = analysisTag ?: ""
        this.studentTargetsResponse = studentTargetsResponse
        return true
    }

    /**
     * Seconds above 60 become minutes with the seconds after a colon, dropping them when zero: 95
     * gives "1:35" and 120 gives "2". Shorter times are padded, so 7 gives "00:07" and 42 gives
     * "00:42".
     */
    @Suppress("MagicNumber")
    fun formatTime(timeSpent: Int): String = if (timeSpent > 60) {
        val mins = timeSpent / 60
        val secs = timeSpent % 60
        if (secs == 0) mins.toString() else "$mins:$secs"
    } else if (timeSpent < 10) {
        "00:0$timeSpent"
    } else {
        "00:$timeSpent"
    }


    /**
     * Builds the solution list, nav drawer, filters and attempt chips from one questions response.
     * It caches both the responses and the results in fields.
     */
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
        // Only a call with a null analysisKey replaces the cached responses that the analysis
        // builders read.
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
        // The first target's id replaces the stored examId when it is non-null.
        if ((data.data.targets?.size ?: 0) > 0) {
            data.data.targets?.get(0)?.let {
                this.examId = it.id ?: this.examId
            }
        }
        // Here examId is the parameter, not the field updated just above.
        testId = examId
        testName = data.data.testName ?: ""
        val questionsList = mutableListOf<Any>()
        val navDrawerData = data.data.filters
        val navDrawerItems = mutableListOf<Any>()
        var attemptNavItems: List<Any> = ArrayList()
        testState?.data?.attemptsCompleted?.let {
            if (it > 1) {
                attemptNavItems = createAttemptChips(it, "Solutions")
            }
        }
        // Nav drawer rows and per-section question lists are rebuilt before the solution list.
        populateSections(data, norraRio, examId)
        var filters: List<Any> = navDrawerItems
        // Without filter data, the filters list stays empty.
        if (!navDrawerData.isNullOrEmpty()) {
            filters = buildQuestionTypeFilters(
                navDrawerData,
                analysisKey,
                data.data.totalQues
            )
        }
        // When load is true this runs even if subjectFilters is null or empty, and a null list
        // then gives an empty language list.
        if (!data.data.subjectFilters.isNullOrEmpty() || load) {
            languages = data.data.subjectFilters?.toMutableList() ?: mutableListOf()
        }
        // A live test counts as "Live" even when it is also free.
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
        // The attempt date is kept as text such as "Mar 05, 2024" shape, or an empty string when
        // formatting gives null.
        attemptDate = DateUtil.companion.formatServerDateString(data.data.attemptDate, "MMM dd, yyyy") ?: ""
        questionItems = questionsList.toMutableList()
        // The cached copy keeps the default overall-analysis flag.
        welnoNexResponse = WelnoNexResponse(
            data.data.testName,
            questionsList,
            filters,
            data.data.containsSections,
            attemptsChipsDataList = attemptNavItems
        )
        return WelnoNexResponse(
            testName = data.data.testName,
            questionsList = questionsList,
            filtersList = filters,
            shouldShowSectionFilter = data.data.containsSections,
            hasNoOverAllAnalysis = data.data.noOverallAnalysis,
            attemptsChipsDataList = attemptNavItems
        )
    }

    /**
     * Replaces the nav list with one header per section, and stores each section's question rows
     * in questionsByTitle. Every section must be non-null.
     */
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
            addSectionNavItem(list, it!!, norraRio, hasSkipOptionSupport)
            buildNavDrawerItems(it, norraRio, hasSkipOptionSupport)
        }
        // The new list replaces items, dropping any open-section rows from earlier.
        items = list
    }


    //data Variables
    val sessionId: String? get() = examId
    /**
     * These accessors return the fields as they stand, so selectedSections is the languages list
     * itself.
     */
    val solutionsResponse: WelnoNexResponse? get() = welnoNexResponse
    val selectedSections: List<String>? get() = languages
    val isSolutionsLoaded get() = isAsm
    val analysisDataValue get() = analysisData
    val isLiveTest get() = hasSavedState
    val isFeatureEnabled get() = AppPreferences.isGlobalPassUnderValidity()
    /**
     * Returns a new list, or null before a questions response is cached.
     */
    fun getLanguages(): ArrayList<String>? = questionsResponse?.data?.languages?.let { ArrayList(it) }
    var attemptCount
        get() = attemptNumber
        set(value) { attemptNumber = value }
    val examNameValue get() = examName
    val examSlugValue get() = examSlug
        /**
         * Loads everything the analysis screen needs and stores it through setAnalysisData. It
         * must finish before getTestAnalysisData can return a result.
         */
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
            // attemptCount is set first, so every fetch below uses the chosen attempt. Without the
            // override, it falls back to the stored state or 1.
            attemptCount = (if (isAttemptsOverride) attemptsCompleted else testState?.data?.attemptsCompleted ?: 1)
            // Analysis, feedback and recommendations are started together. Later steps wait only
            // on the analysis.
            val analysisTask = async { TestAnalysisFetch(testId, sessionId, examId, language.toString(),source) }
            val feedbacksListResponseOnAnalysis = async { feedbackAsyncFetch(testId, examId, language.toString(),source) }
            val recommendResponse = async { RecommendFetch(testId,subjectId) }
            val analysisResponse = analysisTask.await()
            // Doubts are fetched only when the analysis has subject data; otherwise the value is
            // null.
            val doubtsResponseOnAnalysis: DoubtsResponseOnAnalysis? = analysisResponse.data?.ts?.subjectAnalysis?.let {
                async { TestAnalysisDoubtsContinuation(analysisTask) }.await()
                }

            // The previous-years target data is fetched only when the analysis names a target id.
            val studentTarget = analysisResponse.data?.testDetails?.target?.firstOrNull()?.id?.let { safeAsync { pypProPitchFetch(it) }.await() }

            // Personality skills are fetched only when the test details say a personality section
            // exists.
            val personalitySkillsResponse: PersonalitySkillsResponse? =
                    analysisResponse.data?.testDetails?.hasPersonalitySection?.let { hasPersonalitySection ->
                        if (hasPersonalitySection) {
                            async { PersonalitySkillsFetch(testId) }.await()
                        } else {
                            null
                        }
                    }
            setAnalysisData(analysisResponse,recommendResponse.await(),
                    testName,feedbacksListResponseOnAnalysis.await(),
                    doubtsResponseOnAnalysis,personalitySkillsResponse,isAsmTest,examSlugValue,studentTarget)
        }



    /**
     * Loads questions, sectional percentiles and saved questions, then builds the solutions
     * result.
     */
    suspend fun fetchTestQuestions(
            testId: String,
            sessionId: String,
            examName: String?,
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
                    testQuestionsResponseFetch(testId, sessionId, examId, source, language, tag, sectionId)
                }
                // This flag later decides which sections getTestAnalysisData builds.
                isDataLoaded = responseWelnoNex.data.noOverallAnalysis
                // Without sectional ranks, the stored percentile response is left as it was.
                if (responseWelnoNex.data.hasSectionalRank) {
                    val percentileSectionResponse =
                        withContext(Dispatchers.IO) {
                            percentileSectionFetch(
                                testId
                            )
                        }
                    this@WelnoNexRepo.percentileSectionResponse = percentileSectionResponse
                }
                // A null saved-question response throws at the !!.
                val norraRioListResponse = async { norraRioFetch(testId, language, tag, sectionId) }.await()!!
                // examName is passed in the analysisKey position, so a null examName makes
                // buildWelnoNex cache these responses.
                buildWelnoNex(responseWelnoNex, norraRioListResponse,
                        examName, testId,
                        source, isOooFeatureEnabled, language, tag,
                        sectionId, isFilterByBookmark)
            }

    suspend fun fetchTestState(
            testId: String
    ): TestState =
            withContext(ioDispatcher) {
                // A null state throws. The result is returned and not stored in testState.
                safeAsync { testStateFetch(testId) }.await()!!
            }

    fun getTestType(isFree: Boolean, liveTest: Boolean): String {
        return when {
            liveTest -> "Live"
            isFree -> "Free"
            else -> "Paid"
        }
    }

    fun hasNoFeedback(feedbacksResponse: Feedbacks?): Boolean {
        return feedbacksResponse == null || !feedbacksResponse.data.isNullOrEmpty()
    }

    /**
     * True when the solution has tips in the selected language.
     */
    fun hasSelectedLangTips(answer: Answer): Boolean {
        return answer.solutions?.selectedLangTips != null
    }

    fun checkCategory(category: String) {
    }
}

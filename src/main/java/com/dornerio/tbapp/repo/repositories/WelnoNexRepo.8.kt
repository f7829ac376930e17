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
import services.AnalysisService
import services.SolutionsService
import services.TestService

class WelnoNexRepo : BaseRepo() {
    private var feedbacks: Feedbacks? = null
    private var doubtsResponseOnAnalysis: DoubtsResponseOnAnalysis? = null
    private var personalitySkillsResponse: PersonalitySkillsResponse? = null
    private var testState: TestState? = null
    private var isAnalysisLoaded = false
    private var score = 0f
    private var percentileSectionResponse: PercentileSectionResponse? = null
    private var isDataLoaded = false
    private var welnoNexResponse: WelnoNexResponse? = null
    private var questionsResponse: QuestionsResponse? = null
    private var hasSkipOptionSupport = false
    private var testAnalysisData: GetTestAnalysisData? = null
    private var recommendResponse: RecommendResponse? = null
    private lateinit var testService: TestService
    private lateinit var solutionsService: SolutionsService
    private val brisaZoRepository = BrisaZoRepository()
    private lateinit var analysisService: AnalysisService
    private val doubtsRepo = DoubtsRepo()
    private val testBookSelectRepo = TestBookSelectRepo()
    private var testId: String? = null
    private var items: MutableList<Any>? = null
    private var questionIds: MutableList<String>? = null
    private var questionItems: MutableList<Any>? = null
    private var examId: String? = null
    private var targetId: String? = null
    private var H = 0
    private val tellaNiaRepo by lazy { TellaNiaRepo() }

    /**
     * Sets score to the max marks as a side effect, then appends at most one quick-status item to
     * items2. Throws if questionsResponse is null, since it is dereferenced with !! before
     * anything is added.
     */
    fun addAttemptQuickStatus(items2: MutableList<Any>, testAnalysisData2: GetTestAnalysisData) {
        score = testAnalysisData2.data?.analysis?.maxMarks ?: 0f
        // The first rankMarksData entry is taken as the best score; an empty or missing list gives
        // 0.0.
        val bestScore: Double = testAnalysisData2.data?.analysis?.rankMarksData?.let {
            if (it.isNotEmpty())
                it[0].marks
            else
                0.0
        } ?: 0.0
        val cutoffs = arrayListOf<CutOffsItem>()
        // Only cutoffs with an upper bound and a category are kept. The lower bound is not checked
        // here, so the eligibility loop checks both bounds again.
        testAnalysisData2.data?.examCutOffs?.overAll?.cutOffs?.forEach {
            if (it.upperBound != null && it.upperBound != null && it.category != null) {
                cutoffs.add(it)
            }
        }

        // Locale.US symbols keep the decimal separator a dot whatever the device locale, so the
        // figures always read like "12.35".
        val symbols = DecimalFormatSymbols(Locale.US)
        // "#.##" keeps at most two decimal places and drops trailing zeros, so 75.0 prints as
        // "75".
        val decimalFormat = DecimalFormat("#.##", symbols)

        // CEILING rounds every formatted figure up, never down: an accuracy of 0.12341 gives
        // 12.341 and prints as "12.35", not "12.34".
        decimalFormat.roundingMode = RoundingMode.CEILING

        // Nothing is added unless both the solution analysis and the test analysis are present
        val analysis = questionsResponse!!.data.analysis ?: return
        val testAnalysis = testAnalysisData2.data?.analysis ?: return
        val accuracy = decimalFormat.format(analysis.accuracy * 100)
        val avgMarks = decimalFormat.format(testAnalysis.avgMarks)
        val bestScoreString = decimalFormat.format(bestScore)
        val percentile = decimalFormat.format(analysis.percentile)
        // Falls back to "General" when no category has been stored, so eligibility is still
        // measured against that category's cutoff.
        val userCategory = MySharedPreferences.getCategory() ?: "General"
        var isEligible = false
        cutoffs.forEach {
            if (it.category == userCategory && it.lowerBound != null && it.upperBound != null) {
                // The midpoint of the band is the bar: bounds 40 and 60 give 50, so marks of 50 or
                // more count as eligible. Any single matching cutoff is enough.
                val avgCutoff = (it.lowerBound!! + it.upperBound!!) / 2
                if (analysis.marks >= avgCutoff) {
                    isEligible = true
                }
            }
        }
        // Only attempts after the first get this label; attempt 1 or 0 leaves it empty.
        val lblTrueRank = if (H > 1) """
                       Rank in Attempt $H is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $H
                    """.trimIndent() else ""

        val rank = analysis.rank
        val totalStudents = testAnalysis.totalStudents
        val userScore = analysis.marks
        val maxMarks = testAnalysis.maxMarks
        val totalAttemptedQues = questionsResponse!!.data.totalAttemptedQues
        // With optional questions the total is the attemptable count, falling back to the full
        // count when that is absent.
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
                isAsm = this.questionsResponse?.data?.isAsm ?: false,
                tScore = tscore,
                correct = correctAttempts,
                inCorrect = incorrectAttempts,
                attemptNo = H,
                lblTrueRank,
                hasSkipOptionSupport = this.hasSkipOptionSupport,
                optionSelectedCount = skipOptionSelectedCount,
                skippedCount = skippedCount
            )
        )
    }

    /**
     * SUPERFAST and ONTIME share the green icon; only SLOW differs.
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
     * Builds a new map with the non-empty lists only; null or empty entries are dropped and the
     * input map is not modified. Because the result is a HashMap, the backward walk has no effect
     * on its order.
     */
    fun removeEmptyEntries(sections: HashMap<String, List<Any>>): HashMap<String, List<Any>> {
        val finalSections = hashMapOf<String, List<Any>>()
        // Iterate backward over the keys
        val keysSize = sections.keys.size

        for (i in keysSize - 1 downTo 0) {
            // elementAt walks the key set from the start on every call, so this loop costs
            // quadratic time in the number of keys.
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
     * Same mapping as the green variant, except the fast and on-time cases use grey.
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
     * Updates the bookmark flag on the matching solution items and their saved content in place.
     * The returned list is questionItems, which this method does not change.
     */
    fun setQuestionBookmarked(isBookmarked: Boolean, quesId: String): MutableList<Any>? {
        if (welnoNexResponse == null || welnoNexResponse!!.questionsList.isEmpty()) return questionItems
        welnoNexResponse!!.questionsList?.forEach { item ->
            if (item is TestSolutionQuestionItem && item.quesId == quesId) {
                item.isBookmarked = isBookmarked
                item.savedQuestionAllLangContent?.apply {
                    this.question.setBookMarked(isBookmarked)
                    this.answer.setBookMarked(isBookmarked)
                }
            }
        }
        return questionItems
    }


    /**
     * Returns null when there is no icon to show: unattempted, an unknown status, or a zero
     * average or student time, because those cases give no timing to compare. Partially correct
     * answers use the same green icons as correct ones.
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
     * An empty string is returned when no saved language is known.
     */
    fun getSavedTestLang(): String {
        return this.questionsResponse?.data?.savedTestLang ?: ""
    }

    fun setDataLoaded(isDataLoaded: Boolean) {
        this.isDataLoaded = isDataLoaded
    }

    /**
     * Runs on the IO dispatcher. The purchase info passed on comes from testAnalysisData, so it is
     * null until that data has been set.
     */
    suspend fun getLeaderBoardData(
        testId: String,
        sectionViewData: SectionViewData?,
        isReattempt: Boolean,
        reattemptResumeStateData: ReattemptResumeStateData?,
        attemptId: String
    ): Any {
        return withContext(ioDispatcher) {
            val leaderBoardData = safeAsync { testService.getLeaderBoard(testId) }.await()
            getLeaderBoardItems(
                leaderBoardData,
                sectionViewData,
                testId,
                isReattempt,
                reattemptResumeStateData,
                getPurchaseInfo(),
                attemptId
            )
        }
    }

    fun setPercentileSectionResponse(percentileSectionResponse: PercentileSectionResponse) {
        this.percentileSectionResponse = percentileSectionResponse
    }

    fun getItems2() = this.items

    fun setQuestionIds(questionIds: List<String>) {
        this.questionIds = questionIds.toMutableList()
    }

    fun isDataLoaded() = this.isDataLoaded

    fun setTestState(testState: TestState) {
        this.testState = testState
    }

    fun getPercentileSectionResponse(): PercentileSectionResponse? {
        return percentileSectionResponse
    }


    fun getPurchaseInfo(): List<PurchaseInfo>? {
        return testAnalysisData?.data?.testDetails?.purchaseInfo
    }

    /**
     * Mutates the given object in place and returns that same instance.
     */
    fun stripSolutionValue(solutionLangContent: Solutions): Solutions {
        val now = LibsCommon.strip(solutionLangContent.value)
        solutionLangContent.value = now
        return solutionLangContent
    }

    /**
     * The request runs on the IO dispatcher, and this call suspends until the response arrives.
     */
    suspend fun getReattemptResumeState(
        exam: String,
        entityId: Int
    ): ReattemptResumeStateResponse {
        return withContext(ioDispatcher) {
            val data = safeAsync { testService.getReattemptResumeState(exam, entityId) }
            return@withContext data.await()
        }
    }

    companion object
}

package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RankPredictorItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.analysis.RankMarksData
import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerQuestionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.ResponsesItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.others.SpecificExam
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import java.util.Collections
import kotlinx.coroutines.withContext

class WelnoNexRepo : BaseRepo() {

    private var hasSkipOptionSupport = false
    private val testBookSelectRepo: TestBookSelectRepo = TestBookSelectRepo()
    private val doubtsRepo: DoubtsRepo = DoubtsRepo()
    private var testId: String = ""
    private var testName: String = ""
    private var testState: TestState? = null
    private var studentTargetsResponse: StudentTargetsResponse? = null
    private var percentileSectionResponse: PercentileSectionResponse? = null
    private var welnoNexResponse: WelnoNexResponse? = null
    private var items: MutableList<Any> = mutableListOf()
    private var questionsByTitle = hashMapOf<String, MutableList<Any>>()
    private var questionsResponse: QuestionsResponse? = null
    private var attemptNumber: Int = 0



    companion object

    private val brisaZoRepo: BrisaZoRepository = BrisaZoRepository()

    /**
     * Maps a filter name to the string resource shown for it. When skip-option support is on, the
     * labels for "Unattempted" and "Skip Option Selected" swap, matching how addQuestionItems
     * reclassifies that status. Unknown names fall back to the "correct" label.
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
        // Attempt chips appear only when more than one attempt has been completed. They come
        // before any section items in the list.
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
                    // Only the "Unattempted" filter needs the could-have-attempted count and the
                    // optional-question flag on the section header. A missing count is shown as 0.
                    if ("Unattempted" == filterTypeName) {
                        parentItem.couldHaveAttempted = item.couldHaveAttempted ?: 0
                        parentItem.setHasOptionalQuestions(item.hasOptionalQuestions)

                    }
                    // Each section header is added right before its own questions, so the flat
                    // list stays grouped by section.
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
        // The popup headline fetch runs on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(ioDispatcher) {
            SuperUpgradePopupHeadlineFetch()
        }
    }

    fun buildNavDrawerItems(
        section: SectionsItem,
        norraRio: NorraRioListResponse?,
        isRajasthan: Boolean
    ) {

        // Sections that are null or empty produce no drawer entry at all.
        if (section.responses.isNullOrEmpty().not()) {
            val sectionTitle = section.title
            val sectionItems = mutableListOf<Any>()
            val responses = section.responses
            responses?.let { items ->
                for (item in items) {
                    val questionId = item.question.id
                    val questionNumber = item.questionNumber
                    val responseStatus = item.answer.studentResStatus
                    var state = QuestionState.UNSEEN
                    val questionText = LibsCommon.strip(item.question.htmlValue).replace("\n", " ")
                    var markedForReview: Boolean
                    when (responseStatus) {
                        "Correct" -> state = QuestionState.CORRECT
                        "Incorrect" -> state = QuestionState.WRONG
                        "Unattempted" -> {
                             // Outside Rajasthan exams, an unattempted question keeps the UNSEEN
                             // state set above. Any status not matched here also stays UNSEEN.
                             if (isRajasthan) state = QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                        }
                        "Overtime" -> state = QuestionState.OVERTIME
                        "Partially Correct" -> state = QuestionState.PARTIAL
                    }
                    // The comparison with true makes a missing saved-question response count as
                    // not marked, rather than failing.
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
            // Entries are keyed by section title, so a later section with the same title
            // overwrites the earlier one. Sections with no responses are never stored.
            questionsByTitle[sectionTitle] = sectionItems
        }
    }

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
            // Questions are added in response order, right after their section header.
            for (i in 0 until size) {
                val item: ResponsesItem = it[i]
                val parentValue: String = LibsCommon.strip(item.question.htmlValue).replace("\n", " ")
                val questionId: String? = item.question.id
                val savedQuestion: Boolean = containsQuestionId(response, questionId)
                val responseStatus = item.answer.studentResStatus
                val isPersonalityQuestion: Boolean = item.question.isPersonalityQuestion
                // The bookmark flag is written onto both the question and the answer objects from
                // the saved-question list, so both reflect the same saved state.
                item.question.bookMarked = savedQuestion
                item.answer.bookMarked = savedQuestion
                var correct = false
                var partiallyCorrect = false
                var incorrect = false
                var unattempted = false
                var overTime = false
                var skipOptionSelected = false

                when (responseStatus) {
                    "Correct" -> correct = true
                    "Incorrect" -> incorrect = true
                    "Overtime" -> overTime = true
                    "Partially Correct" -> partiallyCorrect = true
                    "Unattempted" -> {
                        // When skip-option support is on, the server's "Unattempted" status means
                        // the student chose the skip option, so it is flagged that way instead of
                        // as unattempted.
                        if (hasSkipOptionSupport) {
                            skipOptionSelected = true
                        } else {
                            unattempted = true
                        }
                    }
                    else -> {
                       // Any status not listed above, including null, is treated as unattempted.
                       // This guarantees each question gets at least one state flag.
                       unattempted = true
                    }
                }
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

    private fun addRankPredictorItem(
        response: GetTestAnalysisData,
        mItems: MutableList<Any>
    ) {
        val rankPredictorDataItems: List<RankMarksData>? = response.data?.analysis?.rankMarksData
        if (rankPredictorDataItems.isNullOrEmpty().not()) {
            // Marks key both the map and the set, so when two entries share the same marks, the
            // later entry's rank replaces the earlier one in the map.
            val rankPredictorData: HashMap<Double?, Int?> = hashMapOf<Double?, Int?>()
            val rankPredictorMarks: HashSet<Double?> = hashSetOf<Double?>()
            // If the student's marks or the test's max marks are missing, no predictor item is
            // added at all. The list is left unchanged rather than getting a half-filled chart.
            val studentNetMarks: Float = questionsResponse?.data?.analysis?.marks ?: return
            val maxMarks: Float = response.data?.analysis?.maxMarks ?: return
            // The non-null assertion holds because the isNullOrEmpty check above has already
            // excluded null.
            for (rankPredictorDataItem: RankMarksData in rankPredictorDataItems!!) {
                rankPredictorData.put(rankPredictorDataItem.marks, rankPredictorDataItem.rank)
                rankPredictorMarks.add(rankPredictorDataItem.marks)
            }

            val predictorItem = TestAnalysis2RankPredictorItem()
            val xAxisMarks: MutableList<Double?> = ArrayList<Double?>(rankPredictorMarks)
            // Sorting puts the lowest predicted mark first and the highest last; the two lines
            // below depend on this order. Duplicate marks were already merged by the set, so each
            // x value appears once.
            Collections.sort(xAxisMarks)

            // The cast fails if the smallest mark is null. The set accepts null marks, and sorting
            // puts a null key ahead of other values.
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
            // If the student scored above the chart's current upper bound, the bound is raised to
            // the student's marks so their point is not clipped off the chart.
            if (studentNetMarks > predictorItem.maxMarks) predictorItem.maxMarks = studentNetMarks

            // From the second attempt onward, the tooltip explains that the rank is measured
            // against first-attempt results. A first attempt gets an empty tooltip.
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

}

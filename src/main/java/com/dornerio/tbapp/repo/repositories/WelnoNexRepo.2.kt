package com.dornerio.tbapp.repo.repositories

import android.text.Html
import android.text.TextUtils
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.doubts.DoubtsOnAnalysisResultInformation
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.model.Questions.TimeState
import com.dornerio.tbapp.models.tests.analysis2.DownloadTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2RatingItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillData
import com.dornerio.tbapp.models.tests.analysis2.personality_skills.PersonalitySkillItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlin.math.roundToInt

/**
 * Builds the analysis-screen rows for one test attempt. Each add* method appends zero or more rows
 * to the caller's list and adds nothing when its input is null or empty, so callers can chain them
 * without checks.
 */
class WelnoNexRepo : BaseRepo() {

    var questionsResponse: QuestionsResponse? = null
    var recommendResponse: RecommendResponse? = null
    var hasSkipOptionSupport = false
    var score = 0f

    var testId: String? = null
    var testName: String? = null
    var attemptNumber: Int = 0
    var items: List<Any >? = null
    var filterItems: List<Any >? = null
    var examSlug: String? = null
    fun addCompareGraphItems(
        sectionalSummary: PercentileSectionResponse?,
        items: MutableList<Any>,
        sectionCurrent: SectionViewData?
    ) {

        // A selected section wins; otherwise the first section of the result is used. An empty
        // sectionalResult list throws here, because get(0) is not a safe index lookup.
        val sectionID: String? = sectionCurrent?.id ?: sectionalSummary?.data?.sectionalResult?.get(0)?.id
        // This same list is passed into the CompareGraphItem and keeps growing after that call, so
        // when the graph is built it holds only the sections up to and including the selected one.
        // The graph sees the full list only if it reads the list later.
        val sectionalDetails = ArrayList<SectionData>()
        sectionalSummary?.data?.sectionalResult?.forEach {
            val sectionData = SectionData(it?.id ?: "", it?.title ?: "")
            // Only the matching section gets a graph. If sectionID is null, a section whose id is
            // also null still matches.
            if (it?.id == sectionID) {
                sectionData.selected = true

                val studentAnalysisStats = getCompareGraphStats(it)
                val topperAnalysisStats = getTopperCompareGraphStats(it)
                val averageAnalysisStats = buildCompareGraphStats(it)

                // The graph row is left out entirely when any one of the three stat sets is
                // missing; the section tab is still recorded.
                if (topperAnalysisStats != null && studentAnalysisStats != null && averageAnalysisStats != null) {
                    val isAsmQuiz: Boolean = questionsResponse?.data?.isAsm ?: false
                    // For a second or later attempt, topper and average figures come from attempt
                    // 1, so the graph shows this notice. On attempt 1 the text is empty.
                    val toppperMessage: String = if (attemptNumber > 1) {
                        "Topper and Average score,\naccuracy, etc is based on\nAttempt 1"
                    } else {
                        ""
                    }
                    // The allotted time is divided by 60 before the Float conversion. With an
                    // integer time, 150 seconds becomes 2 minutes, not 2.5.
                    items.add(
                        CompareGraphItem(
                            it?.doesContainPartialQues ?: false,
                            averageAnalysisStats,
                            studentAnalysisStats,
                            topperAnalysisStats,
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
     * Returns a drawable for how the student's time compares with the average time, or null when
     * either time is zero or the status is not one of the four known strings. The question
     * argument is not read.
     */
    fun getTimeStateScore(answer: Answer, question: Question): Int? {
        when (answer.studentResStatus) {
            "Correct" -> {
                // A zero time means there is no data, so no time indicator is shown rather than
                // reporting an instant answer as superfast.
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
                   // Skipped questions use a direct comparison of the two times instead of a
                   // TimeState.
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
     * Adds a subject row and the whole doubts response only for the first doubt, and only when
     * that doubt has an id, a user name and a subject tag. Otherwise nothing is added.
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
                        for (j in tags.indices) {
                            if (tags[j] != null) {
                                // If several subject tags exist, the last one wins.
                                if (tags[j]!!.type.equals("subject", ignoreCase = true)) {
                                    doubtsOnAnalysisResult = DoubtsOnAnalysisResultInformation(tags[j]!!, name)
                                }
                            }
                        }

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
     * The comparison is exact, so ONTIME needs identical doubles. For example, average 30.0 with
     * student 30.0 gives ONTIME, while 30.0 with 30.1 gives SLOW.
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

    fun addEditorNote(items: MutableList<Any>) {
        // Both checks must pass: the string must be non-null and non-empty. The note is stored as
        // HTML and is shown as plain text with the tags stripped.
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

    fun addRatingItem(feedbacks: Feedbacks?, items: MutableList<Any>) {
        // The rating prompt appears only when a feedback response exists but holds no entries, so
        // the user has not rated yet. A null response adds nothing.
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
     * The "All Questions" chip always comes first and shows the unanswered count. It is
     * pre-selected only when there is no default choice. The filters argument must be non-null, or
     * a NullPointerException is thrown.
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

        for (i in filters!!.iterator().withIndex()) {
            if (defaultChoice != null) {
                // Each filter map is read by its first key only, and that key's value is the count
                // label. An empty map throws NoSuchElementException.
                val choice = i.value.keys.first()
                val questionTypeFilter = i.value[choice]
                when (defaultChoice) {

                    // The chip whose key equals the default choice is marked selected; all others
                    // are not.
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
        // A read-only snapshot is cached on the repo, while the mutable list is returned to the
        // caller.
        filterItems = choiceFilterList.toList()
        return choiceFilterList
    }

    fun getSkippedTimeStateString(timeState: TimeState): Int? {
        return when (timeState) {
            TimeState.SUPERFAST -> R.string.ti_skipped_below_average
            TimeState.ONTIME -> R.string.ti_skipped_average
            TimeState.SLOW -> R.string.ti_skipped_above_average
        }
    }

    fun addSectionalDetails(
        details: PercentileSectionResponse?,
        items: MutableList<Any>,
        test_language: String?
    ) {
        val sectionalDetailsItemList = mutableListOf<SectionalAnalysisSectionDetailsItem>()

        // Null section entries are skipped. Rank, percentile and student totals are turned into
        // strings, and stay null when they are missing.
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

        // The sectional block is added only when at least one section exists.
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
     * Same gating as getTimeStateScore, but it returns the message string resource matching the
     * status and time bucket.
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

    fun addPersonalitySkills(items: MutableList<Any>, responses: PersonalitySkillsResponse?) {
        // Adds one block that wraps every skill entry; nothing is added for a null or empty list.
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


}

package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalSummaryData
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionItem
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.StrengthsAndWeaknessesItem
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.R
import kotlinx.coroutines.withContext

class WelnoNexRepo(
    private val brisaZoRepository: BrisaZoRepository,
    private val doubtsRepo: DoubtsRepo,
    private val testBookSelectRepo: TestBookSelectRepo,
    private val testLeaderBoardRepo: TestLeaderBoardRepo
) : BaseRepo() {

    private var analysisKey: String? = null
    private var questionsResponse: QuestionsResponse? = null
    private var percentileSectionResponse: PercentileSectionResponse? = null
    private var doubtsResponse: DoubtsResponseOnAnalysis? = null
    private var welnoNexResponse: WelnoNexResponse? = null
    private var recommendResponse: RecommendResponse? = null
    private var score = 0f
    private var solutionItems: List<Any>? = null
    private var examSlug = ""
    private var examName = ""
    private var attemptNumber = 1
    private var hasSkipOptionSupport = false
    private var testId: String? = null
    private var testName: String? = null

    fun buildSectionalSummary(
        items: List<Any>,
        list: MutableList<Any>
    ) {
        // With no items, nothing is added to the list at all, not even an empty summary.
        if (items.isEmpty()) return
        val sectionChips = mutableListOf<SectionChipItem>()
        items.forEach {
            when (it) {
                is SectionalAnalysisItem -> {
                    // A type outside these three strings adds no chip, so the item still shows in
                    // the summary but can't be picked from a chip.
                    when (it.type) {
                        "type_score" -> {
                            val score = testBookSelectRepo.resources.getString(R.string.score)
                            // The fixed numbers 101 to 103 stand in the chip's number slot for the
                            // three summary types, where section chips put their sectionNo.
                            sectionChips.add(SectionChipItem(score, 103, "type_score"))
                        }
                        "type_tscore" -> {
                            val tScore = testBookSelectRepo.resources.getString(R.string.tscore)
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
                                testBookSelectRepo.resources.getString(R.string.percentile_rank)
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
                    // This builds a chip that is never added, so other item types get no chip.
                    SectionChipItem("", -1, "")
                }
            }
        }
        // Only attempts after the first get the rank note; for attempt 1 the note is an empty
        // string.
        val rankInfo = if (attemptNumber > 1) {
            """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
                """.trimIndent()
        } else {
            ""
        }
        // The full items list goes in beside the chips, so a chip stands for an entry in items and
        // not for the whole list.
        list.add(SectionalSummaryData(items, sectionChips, 0, attemptNumber, rankInfo))
    }

    /**
     * Order decides the item order in the summary: t-score items (only for ASM tests), then
     * percentile items, then sectional analysis; cutoffs are attached last, after every item is in
     * place.
     */
    fun collectAnalysisItems(
        questionsData: GetTestAnalysisData,
        list: MutableList<Any>,
        source: String
    ) {
        val items = mutableListOf<Any>()
        // Before the cached questionsResponse is set, ASM t-score items are skipped.
        questionsResponse?.let {
            if (it.data?.isAsm == true) {
                addTScoreSectionItems(questionsResponse, items, source)
            }
        }
        // Percentile items are added only when at least one sectional result came back.
        if (percentileSectionResponse?.data?.sectionalResult?.isNotEmpty() == true) {
            addPercentileSection(percentileSectionResponse, items, source)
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
        // A section whose responses are null or empty adds no drawer row; the early return leaves
        // the whole function.
        section.responses?.let { responses ->
            if (responses.isEmpty()) return

            responses.forEach {
                when (it.answer.studentResStatus) {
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
                        // hideSkipInfo decides where an unattempted answer is counted: skipped
                        // when off, notAttempted when on.
                        if (!hideSkipInfo) skipped++ else notAttempted++
                    }
                    "Skip Option Selected" -> {
                        // With hideSkipInfo off, a selected skip option is counted in no bucket,
                        // so the bucket counts can sum to fewer than responses.size.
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
                // One mamcq question in the section is enough for partial answers to be shown and
                // counted in accuracy.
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
            // Partial count is null when the section has no mamcq question, and 0 or more when it
            // has one.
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
     * Adds a heading and a strengths-and-weaknesses item, and only when at least one category
     * other than "Uncategorized" is present.
     */
    fun addStrengthWeaknessItems(
        list: MutableList<Any>,
        questionsData: GetTestAnalysisData,
        source: String
    ) {
        val chapterWiseData = questionsData.data?.ts?.strengthAndWeaknesses
        if (!chapterWiseData.isNullOrEmpty()) {
            val categories = hashMapOf<String, List<Any>>()
            var hasWeakTopics = false
            var hasStrongTopics = false
            var hasAverageTopics = false
            chapterWiseData.forEach {
                // The flags follow the titles as received, so a category whose tags are all empty
                // still sets its flag.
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

                // Uncategorized entries are skipped, so they never become a category or reach the
                // list.
                if (it.title != "Uncategorized") {
                    it.tags?.forEach { tag ->
                        val chapterName = tag.tag
                        val chapterQuestions = mutableListOf<Any>()


                        tag.questions?.forEach { question ->

                            val questionMode = when {
                                // Status checks ignore case, unlike the exact match in
                                // addSectionNavItem.
                                question.status.equals("Correct", true) -> QuestionState.CORRECT
                                question.status.equals("Incorrect", true) -> QuestionState.WRONG
                                question.status.equals("Partially Correct", true) -> QuestionState.PARTIAL
                                question.status.equals("Unattempted", true) -> {
                                    // The skip-option flag reverses the mapping: an unattempted or
                                    // unknown status is NO_OPTION_SELECTED_FOR_RAJASTHAN when skip
                                    // is supported, and a skipOptionSelected status is UNSEEN.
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
                        chapters.add(
                            ChapterItem(
                                chapterName!!,
                                chapterQuestions,
                                (tag.correctPercentage * 100).toInt()
                            )
                        )
                    }
                    // A title that repeats overwrites the earlier chapters for that title, and a
                    // null title throws.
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
                // Entries are filtered only after the heading is added, so the heading can appear
                // with nothing left under it.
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

    suspend fun addSuperOnPitchMockTest(list: MutableList<Any>) {

        // The goal fetch runs on the IO dispatcher, and only the result comes back to the caller's
        // context.
        val superPitchMockData = withContext(ioDispatcher) {
            val tellaNiaRepo = getTellaNiaRepoFrom(this@WelnoNexRepo)
            tellaNiaRepo.getGoalWithSubDataAsync(
                type = 3,
                sessionId = getSessionId(),
                isSuperPitchMock = true
            ).await()?.data
        }

        // Without any goal card, popular classes are shown instead
        if (superPitchMockData == null || superPitchMockData.quataTec.isNullOrEmpty()) {
            // A null response and an empty card list both lead here.
            addPopularClasses(list, recommendResponse)
        } else {
            // examName is taken from the card id and examSlug from its title, as assigned here;
            // with no first card both fall back to "".
            examName = superPitchMockData.quataTec?.getOrNull(0)?.id ?: ""
            examSlug = superPitchMockData.quataTec?.getOrNull(0)?.properties?.title ?: ""
            list.add(superPitchMockData)

        }
    }
}

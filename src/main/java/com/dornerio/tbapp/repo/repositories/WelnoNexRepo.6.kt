package com.dornerio.tbapp.repo.repositories

import app.api2.GoalApi
import app.api2.PreviousYearPapersApi
import app.api2.TestApi
import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2DiscussionItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphStats
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerQuestionItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.ResponsesItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.Section
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionAllLangContent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionContent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext

class WelnoNexRepo : BaseRepo {
    lateinit var testId: String
    lateinit var testName: String
    var score = 0f
    lateinit var items: MutableList<Any>
    lateinit var questionsByTitle: HashMap<String?, List<Any>?>
    var percentileSectionResponse: PercentileSectionResponse? = null
    var welnoNexResponse: WelnoNexResponse? = null
    var questionsResponse: QuestionsResponse? = null
    var recommendResponse: RecommendResponse? = null
    lateinit var testApi: TestApi
    lateinit var goalApi: GoalApi
    val previousYearPapersApi: PreviousYearPapersApi
    val brisaZoRepository: BrisaZoRepository
    val doubtsRepo: DoubtsRepo
    val testBookSelectRepo: TestBookSelectRepo
    var attemptNumber = 0

    companion object

    fun addTScoreSectionItems(
        data: QuestionsResponse?,
        items: MutableList<Any>,
        tabName: String?
    ) {
        val sections = ArrayList<Any>()
        // The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 72.46 becomes
        // "72.5" and 60.0 becomes "60".
        val f = DecimalFormat("0.#")
        val overAllTScore = if (data?.data?.tScore != null) {
            // A missing overall tScore shows as "0.0". That keeps a decimal place a formatted zero
            // would lose, since f.format(0f) gives "0".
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
                // toInt truncates rather than rounds, so 72.9 gives 72.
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
        // The tScore block is added only when at least one section had a title, tscore, maxTScore
        // and cutoff.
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

    fun formatTimeAndStats(answer: Answer, shouldHighlightDuration: Boolean): String {
        val stats = answer.stats
        val time = answer.studentResponse.time
        return when {
            // With no recorded time, or when the duration is shown elsewhere, only the
            // percent-correct text is returned, and an empty string when no students took the
            // question.
            time == 0.0 || shouldHighlightDuration -> when (stats.totalStudents) {
                0.0 -> ""
                else -> correctPercentText(stats) ?: ""
            }
            else -> when {
                // The percent text is joined only when students exist and at least one answered
                // correctly; otherwise just the time is shown.
                stats.totalStudents != 0.0 && stats.attempts.correct != 0 -> formatTime(time.toInt()) + "    |    " + correctPercentText(
                    stats
                )
                else -> formatTime(time.toInt())
            }

        }
    }

    fun addTestDiscussionItems(
        items: MutableList<Any>,
        testAnalysis: GetTestAnalysisData
    ) {
        // The block runs only when the discussion list exists and holds at least one item, which
        // is why the forced unwraps below cannot fail.
        if (testAnalysis.data
                ?.analysis?.testDiscussion.isNullOrEmpty().not()
        ) {
            val discussions = testAnalysis.data!!.analysis!!.testDiscussion!!
            items.add(HeadingItem(R.string.test_discussion, false, null))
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

    fun getTopperCompareGraphStats(selectedSection: Section?): CompareGraphStats? {
        return CompareGraphStats(
            name = "",
            profilePic = "",
            score = selectedSection?.topperAnalysis?.score ?: 0f,
            accuracy = selectedSection?.topperAnalysis?.accuracy ?: 0f,
            wrong = selectedSection?.topperAnalysis?.incorrect?.roundToInt() ?: 0,
            correct = selectedSection?.topperAnalysis?.correct?.roundToInt() ?: 0,
            speed = (selectedSection?.topperAnalysis?.timeSpent ?: 0f) / 60,
            attempt = selectedSection?.topperAnalysis?.attempt?.roundToInt() ?: 0,
            partiallyCorrect = selectedSection?.topperAnalysis?.partiallyCorrect?.roundToInt() ?: 0,
            tScore = selectedSection?.topperAnalysis?.tScore?.roundToInt(),
            0
        )
    }


    fun updateBookmarkStatus(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent): MutableList<Any> {
        val questionId = savedQuestionBookmarkUnbookmarkEvent.questionId
        val isBookmarked = savedQuestionBookmarkUnbookmarkEvent.isBookmark

        // The loop stops at the matching question, so a section header placed after that question
        // is never examined and its saved count is left unchanged.
        val len = items.size
        var sectionItem: TestSolutionNavDrawerSectionItem? = null
        var sectionIndex = 0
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
                questionsByTitle[savedQuestionBookmarkUnbookmarkEvent.sectionName] = localQuestionsTitle
            }
        }
        // Keep the section's saved question count in step with the bookmark change
        if (sectionItem != null && sectionItem.sectionTitle == savedQuestionBookmarkUnbookmarkEvent.sectionName) {
            if (isBookmarked) {
                sectionItem.savedCount = sectionItem.savedCount + 1
            } else {
                sectionItem.savedCount = sectionItem.savedCount - 1
            }
            // The same section object is already held in the list, so this write-back changes no
            // contents.
            items[sectionIndex] = sectionItem
        }
        return items
    }

    suspend fun getUpgradeSuperPopupData(): ArrayList<SuperUpgradePopupDataItem> {
        // The returned list is always empty.
        return withContext(ioDispatcher) {
            val superUpgradeText = ArrayList<SuperUpgradePopupDataItem>()
            superUpgradeText
        }
    }

    fun setSectionOpened(
        clickedSection: TestSolutionNavDrawerSectionItem,
        isOpened: Boolean
    ): MutableList<Any> {
        val len = items.size
        // The length is read before questions are inserted or removed, so the loop covers only the
        // first len positions of the list as it now stands. After an expansion those are mostly
        // the new question rows, which are not section items and are passed over.
        for (i in 0 until len) {

            val sectionItem = items[i]
            if (sectionItem is TestSolutionNavDrawerSectionItem && sectionItem.sectionTitle == clickedSection.sectionTitle) {
                sectionItem.isOpened = isOpened
                if (isOpened) {
                    val sectionQuestions =
                        getSectionQuestions(clickedSection.sectionTitle)
                    if (!sectionQuestions.isNullOrEmpty()) {
                        // Each question goes in at i + j + 1, so the questions follow the header
                        // in the order returned by getSectionQuestions. An entry that is not a
                        // question item is skipped, yet its index still counts, leaving later
                        // questions one slot further down than the count of inserted items.
                        for (j in sectionQuestions.indices) {

                            val questionItem =
                                sectionQuestions[j] as? TestSolutionNavDrawerQuestionItem
                            if (questionItem != null) {
                                items.add(i + j + 1, questionItem)
                            }
                        }
                    }
                } else {
                    // Rows are chosen by their sectionTitle and not by position, so every question
                    // of this section is taken out wherever it sits in the list.
                    val sectionQuestions = mutableListOf<Any>()
                    for (j in items) {
                        if (j is TestSolutionNavDrawerQuestionItem && j.sectionTitle == clickedSection.sectionTitle) {
                            sectionQuestions.add(j)
                        }
                    }
                    // The loop breaks only after questions were removed. Collapsing a section with
                    // no visible questions goes on scanning the remaining items.
                    if (!sectionQuestions.isNullOrEmpty()) {
                        items.removeAll(sectionQuestions)
                        break
                    }
                }
            }
        }
        return items
    }

    fun getRankItem(): LeaderBoardRankItem? {
        // The helper text is shown only from the second attempt on. It says the rank is what
        // attempt 1 would have received for this attempt's score.
        val rankHelperMessage = if (attemptNumber > 1) {
            """
                       Rank in Attempt $attemptNumber is the rank you
                       would have obtained in Attempt 1
                       based on the score of Attempt $attemptNumber
            """.trimIndent()
        } else ""
        // No rank item is produced until the analysis has been loaded into questionsResponse.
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
    
    fun containsQuestionId(
        norraRioListResponse: NorraRioListResponse?,
        questionId: String
    ): Boolean {
        val qids = norraRioListResponse?.data?.qids
        // Null and empty lists both count as "not saved".
        return !qids.isNullOrEmpty() && qids.contains(questionId)
    }
    
    fun getCompareGraphStats(selectedSection: Section?): CompareGraphStats? {
        return CompareGraphStats(
            name = "",
            profilePic = "",
            score = selectedSection?.score ?: 0f,
            accuracy = selectedSection?.accuracy ?: 0f,
            wrong = selectedSection?.incorrect?.roundToInt() ?: 0,
            correct = selectedSection?.correct?.roundToInt() ?: 0,
            speed = (selectedSection?.timeSpent ?: 0f) / 60,
            attempt = selectedSection?.attempt ?: 0,
            partiallyCorrect = selectedSection?.partiallyCorrect?.roundToInt() ?: 0,
            tScore = selectedSection?.tScore?.roundToInt(),
            0
        )
    }

    fun buildSavedQuestionContent(
        item: ResponsesItem,
        removeOption: Boolean
    ): SavedQuestionAllLangContent {
        val savedQContentPerLangMap = hashMapOf<String, SavedQuestionContent>()
        val answer = item.answer
        val questionData = item.question
        val solutions = answer.solutions
        // Content is stored only under the "en" key and only when the question body and a
        // non-empty solution are both present. Otherwise the map stays empty while the raw
        // question and answer are still passed along.
        if (solutions != null && !solutions.value.isNullOrEmpty() && questionData.ques != null) {
            savedQContentPerLangMap["en"] = SavedQuestionContent(
                removeOption,
                stripOptionValues(questionData.ques!!.options),
                LibsCommon.S(questionData.ques!!.comp),
                answer.numericalRangeModel,
                LibsCommon.S(questionData.ques!!.value),
                stripSolutionValue(solutions)
            )
        }

        return SavedQuestionAllLangContent(
            savedQuestionPerLang = savedQContentPerLangMap,
            question = item.question,
            answer = item.answer
        )


    }
    


}

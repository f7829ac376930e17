package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.tests.analysis2.AnalysisData
import com.dornerio.tbapp.models.tests.analysis2.AttemptDateItem
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphStats
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.OptionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import di.RepoModule
import app.config.AppPreferences
import app.api2.DoubtApi
import app.api2.PreviousYearPapersApi
import services.SuperCommonService
import services.TestAnalysisService

class WelnoNexRepo : BaseRepo() {

    companion object {
    }

    var feedbacks: Feedbacks? = null
    var doubtsResponse: DoubtsResponseOnAnalysis? = null
    var personalitySkillsResponse: PersonalitySkillsResponse? = null
    var testState: TestState? = null
    var hasSavedState = false
    var studentTargetsResponse: StudentTargetsResponse? = null
    var examName: String? = null
    var examSlug: String? = null
    var score = 0f
    var percentileSectionResponse: PercentileSectionResponse? = null
    var isDataLoaded = false
    var welnoNexResponse: WelnoNexResponse? = null
    var questionsResponse: QuestionsResponse? = null
    var norraRio: NorraRioListResponse? = null
    var isAsm = false
    var hasSkipOptionSupport = false

    var analysisData: AnalysisData? = null
    var testAnalysisData: GetTestAnalysisData? = null
    var recommendResponse: RecommendResponse? = null
    var analyticsHelper: TestAnalysisService = getRetrofit().create(TestAnalysisService::class.java)
    var coroutineJob: PreviousYearPapersApi? = getRetrofit().create(PreviousYearPapersApi::class.java)
    val coroutineScope: SuperCommonService = getRetrofit().create(SuperCommonService::class.java)
    val brisaZoRepo = BrisaZoRepository()
    val preferencesRepo: DoubtApi? = getRetrofit().create(DoubtApi::class.java)
    val doubtsRepo = DoubtsRepo()
    val testBookSelectRepo = TestBookSelectRepo(RepoModule.application.resources)
    val leaderBoardRepo = TestLeaderBoardRepo()

    var testId: String = ""
    var testName: String = ""
    var examId: String = ""

    var items: MutableList<Any> = mutableListOf()
    var questionsByTitle: HashMap<String, MutableList<Any>> = hashMapOf()
    var languages: MutableList<String> = mutableListOf()
    var questionItems: MutableList<Any> = mutableListOf()
    var filterItems: MutableList<Any> = mutableListOf()

    var analysisKey = "English"
    var attemptDate = ""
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
        var hasTalneVik = false
        // A null list, and null entries in the list, leave the result false.
        if (purchaseInfoList != null) {
            var hasWelriRa = false
            for (item in purchaseInfoList) {
                if (item?.type == "goalSubs") {
                    if (!item.consumedFrom.isNullOrEmpty() && item.consumedFrom?.contains("welriRa") == true &&
                        AppPreferences.isThisWelriRaSubscribed(item.id)
                    ) {
                        hasTalneVik = false
                        hasWelriRa = true
                    }
                    // goalSubs items never count as pass pro themselves, so the talneVik check is
                    // skipped for them.
                    continue
                }
                if (item?.type == "talneVik" && !isElite && !hasWelriRa) {
                    hasTalneVik = true
                }
            }
        }
        return hasTalneVik
    }

    fun stripOptionValues(option: List<OptionsItem>?): List<OptionsItem>? {
        // Both null and empty input return null, not an empty list. Otherwise the same list is
        // returned with its elements' values changed in place.
        if (option.isNullOrEmpty()) return null
        for (element in option) {
            element.value = LibsCommon.strip(element.value)
        }
        return option
    }

    fun countResponses(item: SectionsItem): Int {
        return item.responses?.size ?: 0
    }

    fun addAttemptDate(list: MutableList<Any>) {
        // This uses the current attemptNumber and attemptDate, so both must be set before it is
        // called.
        list.add(AttemptDateItem(attemptNumber, attemptDate))
    }

    fun getSectionQuestions(title: String): MutableList<Any>? {
        // Returns null when the title has no entry, so callers can tell an absent section from an
        // empty one.
        return if (questionsByTitle.keys.contains(title)) {
            questionsByTitle[title]
        } else null
    }

    fun addAttemptsChips(
        numberOfAttempts: Int,
        list: MutableList<Any>,
        title: String
    ) {
        val chipsList = getAttemptsChipsList(numberOfAttempts, title)
        list.add(AttemptsChipsData(chipsList))
    }

    // Builds the student, topper and section-average stats and adds the compare graph
    // only when both the student's and the topper's results are available.
    fun addCompareGraphItem(
        it: GetTestAnalysisData,
        list: MutableList<Any>
    ) {
        // T-scores are read only for ASM tests; for any other test all three stay null.
        val hasTScore = questionsResponse?.data?.isAsm == true && questionsResponse?.data != null
        // The float-to-int step drops the fraction, so 72.6 becomes 72.
        val studentTotalTScore = if (hasTScore) questionsResponse?.data?.tScore?.toFloat()?.toInt() else null
        val avgTotalTScore = if (hasTScore) it.data?.analysis?.avgTscore?.toFloat()?.toInt() else null
        val studentMaxMarks = if (hasTScore) it.data?.analysis?.maxTscore?.toFloat()?.toInt() else null
        // This is null when the questions response or its analysis is absent, and then no graph is
        // added below.
        val studentResultLocal = questionsResponse?.data?.analysis?.run {
            CompareGraphStats(
                "",
                "",
                marks,
                accuracy = (accuracy * 100).toFloat(),
                incorrectQues = inCorrect,
                correctQues = correct,
                timeSpent = questionsResponse!!.data.totalTimeSpent / 60,
                totalQuestions = questionsResponse!!.data.totalAttemptedQues,
                partiallyCorrectQues = partiallyCorrect,
                tScore = studentTotalTScore,
                skippedQues = skipped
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
        // Totals are summed over all sections. Any null time, question count or marks field inside
        // a non-null average throws through the !! operators.
        averageSectionalAnalysis?.forEach { averageData ->
            averageData.average?.let { avgData ->
                avgTotalTimeSpent += (avgData.time!!.correct!! + avgData.time!!.incorrect!! + avgData.time!!.partial!!) + avgData.time!!.skipped!!
                averageTotalQuesAttempted += (avgData.questions!!.correct!! + avgData.questions!!.incorrect!! + avgData.questions!!.partial!!).toInt()
                // Skipped counts are summed only when skip support is on; otherwise they stay 0.
                if (hasSkipOptionSupport) averageTotalSkipped += avgData.questions!!.skipped!!.toInt()
                // Each section adds its own percentage, and the results are not averaged. A
                // section with correct 8, incorrect 2, partial 0 and skipped time 0 adds 80.
                averageTotalAccuracy += ((avgData.questions!!.correct!!) / (avgData.questions!!.correct!! + avgData.questions!!.incorrect!! + avgData.questions!!.partial!! + avgData.time!!.skipped!!)) * 100
                averageTotalCorrect += avgData.questions!!.correct!!.toInt()
                averageTotalIncorrect += avgData.questions!!.incorrect!!.toInt()
                averageTotalPartialCor += avgData.questions!!.partial!!.toInt()
                averageTotalMarks += avgData.marks!!
            }
        }
        // The average stats are always built, even with no sections; in that case every value is
        // zero and the T-score is as set above.
        val averageResultLocal = CompareGraphStats("", "", averageTotalMarks, averageTotalAccuracy, averageTotalIncorrect, averageTotalCorrect, avgTotalTimeSpent / 60, averageTotalQuesAttempted, averageTotalPartialCor, avgTotalTScore, averageTotalSkipped)

        val topperData = it.data?.analysis?.rankers
        var topperTotalTimeSpent = 0f
        val topperResultLocal = if (!topperData.isNullOrEmpty()) {
            // Only the first ranker is used for the topper figures.
            val rankers = topperData[0]
            rankers.responses.keys.forEach { item ->
                val topperResponses = rankers.responses[item]
                // A missing response time counts as 0. The total is divided by 60 like the other
                // time values.
                topperTotalTimeSpent += topperResponses?.time ?: 0f
            }
            CompareGraphStats("", "", rankers.marks ?: 0f, rankers.accuracy.toFloat(), rankers.incorrectCount, rankers.correctCount, topperTotalTimeSpent / 60, rankers.totalAttemptedCount, rankers.partialCount, studentMaxMarks, skippedQues = (rankers.skipped ?: 0).toInt())
        } else null
        // The graph item is added only when both the ranker stats and the student's stats exist.
        // The average alone never produces one.
        if (topperResultLocal != null && studentResultLocal != null) {
            val temp = CompareGraphItem(
                doesContainPartialQues = questionsResponse!!.data.doesContainPartialQues,
                student = topperResultLocal,
                topper = studentResultLocal,
                average = averageResultLocal,
                maxMarks = it.data?.analysis?.maxMarks ?: 0f,
                totalQuestions = questionsResponse?.data?.totalQues ?: 0,
                totalTime = (questionsResponse?.data?.totalTimeAllotted?.div(60)) ?: 0f,
                isAsm = questionsResponse?.data?.isAsm ?: false,
                studentMaxMarks = studentMaxMarks,
                attemptNumberData = attemptNumber,
                graphNote = if (attemptNumber > 1) "Topper and Average score,\naccuracy, etc is based on\nAttempt 1" else "",
                isSkipped = hasSkipOptionSupport
            )
            list.add(temp)
        }
    }

    fun findSectionIndex(sectionName: String): Int? {
        return if (questionItems.isNotEmpty()) {
            // Returns the index of the first section item with this name. The result is null when
            // the list is empty or nothing matches.
            questionItems.indices.find { sectionIndex ->
                val item = questionItems[sectionIndex]
                return@find if (item is TestSolutionSectionItem) item.sectionName == sectionName else false
            }
        } else null
    }

}

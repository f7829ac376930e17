package com.dornerio.tbapp.repo.repositories

import app.api2.GoalApi
import app.api2.PreviousYearPapersApi
import app.api2.TestApi
import config.MySharedPreferences
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.courses.AllPopularClasses
import com.dornerio.tbapp.models.doubts.DoubtsResponseOnAnalysis
import com.dornerio.tbapp.models.passes.models.WelriRaAnalysisPitchItem
import com.dornerio.tbapp.models.passes.models.TalneVikPitchItem
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.tests.PYPTestCardItem
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.analysis2.AnalysisData
import com.dornerio.tbapp.models.tests.analysis2.HeadingItem
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.analysis2.analysis.GetTestAnalysisData
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.PersonalitySkillsResponse
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisItem
import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionalAnalysisSectionDetailsItem
import com.dornerio.tbapp.models.tests.analysis2.tests.CutOffsItem
import com.dornerio.tbapp.models.tests.analysis2.tests.SectionalItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.solutions.WelnoNexResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import java.text.DecimalFormat
import java.text.Format

class WelnoNexRepo : BaseRepo() {

    var welnoNexResponse: WelnoNexResponse? = null
    var questionsResponse: QuestionsResponse? = null
    var percentileSectionResponse: PercentileSectionResponse? = null
    var studentTargetsResponse: StudentTargetsResponse? = null
    var analysisData: AnalysisData? = null
    var testAnalysisData: GetTestAnalysisData? = null

    var recommendResponse: RecommendResponse? = null

    lateinit var analyticsHelper: TestApi
    lateinit var coroutineJob: PreviousYearPapersApi
    lateinit var coroutineScope: GoalApi

    var isDataLoaded = false
    val brisaZoRepo = BrisaZoRepository()
    val doubtsRepo = DoubtsRepo()
    val testBookSelectRepo = TestBookSelectRepo()

    var feedbacks: Feedbacks? = null
    var doubtsResponse: DoubtsResponseOnAnalysis? = null

    var personalitySkillsResponse: PersonalitySkillsResponse? = null

    var testId: String? = null
    var testName: String? = null
    var analysisKey: String? = null
    lateinit var attemptDate: String
    var testState: TestState? = null
    var analysisTag: String? = null
    var examName: String? = null
    var examSlug: String? = null
    var score = 0f

    /**
     * The tracker is built on first access only. It captures testId and the screen view details as
     * they are at that moment, and analyticsHelper must already be assigned.
     */
    val analyticsTracker: Lazy<TestAnalysisFragmentTracker?> = lazy {
        val tracker = TestAnalysisFragmentTracker(analyticsHelper)
        tracker.setTestDetails(
            testId,
            analysisData?.screenViewDetails?.testName,
            analysisData?.screenViewDetails?.isEpisodic,
            analysisData?.screenViewDetails?.hasSkipOptionSupport,
            analysisData?.screenViewDetails?.isTestExpired,
            analysisData?.screenViewDetails?.sectional
        )
    }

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
        val purchaseNeededToReattempt = testAnalysisData?.data?.testDetails?.reattemptPurchaseInfo
        // This early exit comes after the purchase scan, so nothing is built unless both the
        // questions and the analysis responses are present.
        if (questionsResponse == null || testAnalysisData == null) return null
        if (testState?.data?.isReattemptable == true) {
            var isPypCardAdded = false
            studentTargetsResponse?.studentTargetsData?.targets?.let { targets ->
                if(targets.isNotEmpty()){
                    val target = targets[0]
                    // Only the first target is looked at. The previous-year-papers card needs pass
                    // pro access for the reattempt, no elite pass, and a non-zero paper count.
                    if(target != null && hasTalneVikAccess(purchaseNeededToReattempt) && !hasElitePass && (target.entityCount?.allPYPCategoriesTestCount ?: 0) != 0){
                        items.add(
                            PYPTestCardItem(testAnalysisData?.data?.testDetails?.target?.firstOrNull()?.title ?: target.courseName, 17000, target.entityCount?.allPYPCategoriesTestCount ?: 0, "Test Analysis")
                        )
                        isPypCardAdded = true
                    }
                }
            }
            // The reattempt card replaces the papers card rather than joining it. It also needs
            // both state data and reattempt purchase info.
            if(!isPypCardAdded){
                val stateData = testState?.data
                if (stateData != null && purchaseNeededToReattempt != null) {
                    items.add(ReattemptTestCardItem(testName, testId,
                        stateData.attemptsCompleted,
                        stateData.maxAllowedAttempts,
                        resumeState?.isResumable ?: false,
                        resumeState?.preventStartTestPopupDataForReattempt,
                        MySharedPreferences.isTalneVikUnderValidity()
                        , tagName = analysisTag,
                        purchaseInfo = purchaseNeededToReattempt))
                }
            }
        }
        val attemptsCompleted = testState?.data?.attemptsCompleted
        // Attempt chips appear only from the second completed attempt onward.
        if (attemptsCompleted != null && attemptsCompleted > 1) {
            addAttemptsChips(
                attemptsCompleted,
                items,
                "Analysis"
            )

            // attemptDate is lateinit, so it must be assigned before this method runs with more
            // than one attempt. Reading it unassigned throws.
            if (attemptDate.isNotEmpty()) addAttemptDate(items)
        }

        addEditorNote(items)
        // The isDataLoaded flag picks which summary blocks are built. When false, the quick
        // status, compare graph and rank predictor come from the analysis response. When true,
        // only the percentile-based graphs are added further down.
        if (!isDataLoaded) addAttemptQuickStatus(items, testAnalysisData!!)

        // The elite pitch is added unless the goal subscription is active for this elite id, which
        // may be empty when no elite purchase was found.
        if(!MySharedPreferences.isGoalSubActiveAndWelriRa(welriRaId)){
            items.add(WelriRaAnalysisPitchItem(welriRaId))
        }

        if(!MySharedPreferences.isTalneVikUnderValidity() && !hasElitePass){
            items.add(TalneVikPitchItem())
        }
        // The order of these calls is the order in which items appear in the returned list.
        addPdfDownload(items, questionsResponse)
        addPersonalitySkills(items, personalitySkillsResponse)
        addTestDiscussionItems(items, testAnalysisData!!)
        if (questionsResponse!!.data.containsSections) {
            collectAnalysisItems(testAnalysisData!!, items, analysisKey)
        }
        if (examName.isNullOrBlank()) {
            addPopularClasses(items, recommendResponse)
        }
        addStrengthWeaknessItems(items, testAnalysisData!!, analysisKey)
        if(!hasElitePass){
            addSuperOnPitchMockTest(items)
        }
        if (!isDataLoaded) {
            addCompareGraphItem(testAnalysisData!!, items)
            addRankPredictorItem(testAnalysisData!!, items)
        } else {
            percentileSectionResponse?.let { addCompareGraphItems(it, items, sectionViewData) }
        }
        // feedbacks must be non-null by this point, or the non-null assertion throws.
        addRatingItem(feedbacks!!, items)
        addDoubtSubjectInfo(doubtsResponse, items)
        // The cached copy and the returned value are separate AnalysisData objects built over the
        // same items list.
        analysisData = AnalysisData(items, questionsResponse?.data?.savedTestLang,hasNoFeedback(feedbacks))
        return AnalysisData(items, questionsResponse?.data?.savedTestLang,hasNoFeedback(feedbacks))
    }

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

    fun addSectionalAnalysis(
        analysis: GetTestAnalysisData,
        items: MutableList<Any>,
        key: String?
    ) {
        val temp: MutableList<SectionalAnalysisSectionDetailsItem> = ArrayList()
        // The pattern keeps at most one decimal and drops a trailing zero, e.g. 12.0 becomes "12"
        // and 7.56 becomes "7.6".
        val format: Format = DecimalFormat("0.#")
        val scoredScore = questionsResponse!!.data.analysis?.marks
        val totalScore = analysis.data?.analysis?.maxMarks
        val marksString =
            format.format(scoredScore) + "/" + format.format(totalScore)

        questionsResponse?.data?.sections?.let {
            for (sectionsItem: SectionsItem in it) {
                // Personality sections carry no score and are left out of the sectional summary.
                if (sectionsItem.isPersonality) {
                    continue
                } else {
                    val sectionType = "type_score"

                    val sectionalScore = sectionsItem.score
                    val sectionalTitle = sectionsItem.title
                    val sectionTotalMarks = sectionsItem.totalMarks
                    val isNegative = sectionalScore < 0
                    val scoredMarksInString = format.format(sectionalScore)
                    val totalMarksString = format.format(sectionTotalMarks)

                    val cutoffsMap: MutableMap<String, Float> = HashMap()
                    val examCutoffsMap: MutableMap<String, CutOffsItem> = HashMap()

                    // Becomes true as soon as the exam lists any sectional cut-off entry
                    var isCutOffDataNull = false
                    // Cut-offs are matched to this section by serial number. The flag is set for
                    // every entry in the list, whether or not it matches.
                    analysis.data?.examCutOffs?.sectional?.forEach { sectionalItem ->
                        if (sectionalItem.sNo == sectionsItem.sectionNo) {
                            sectionalItem.cutOffs?.forEach { cutoffsItem ->
                                val lowerCutoff = cutoffsItem.lowerBound
                                val upperCutoff = cutoffsItem.upperBound
                                val category = cutoffsItem.category
                                // Entries missing either bound or the category are ignored
                                // entirely.
                                if (lowerCutoff != null && upperCutoff != null && category != null) {
                                    // If a category repeats for the same section, the later entry
                                    // overwrites the earlier one.
                                    examCutoffsMap[category] = cutoffsItem
                                    // Each cut-off is stored as the midpoint of its range, taken
                                    // as a fraction of the section total. For example, bounds 40
                                    // and 50 with 100 total marks give 0.45.
                                    val average = (lowerCutoff + upperCutoff) / 2
                                    cutoffsMap[category] = average.div(sectionTotalMarks)
                                }
                            }
                        }
                        isCutOffDataNull = true
                    }
                    val percentage: Int? =
                        if (isNegative) null else ((sectionalScore / sectionTotalMarks) * 100).toInt()

                    // "General" is used when no category is stored.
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

            // Overall cut-offs are copied in their given order. A null list leaves temp1 empty.
            analysis.data?.examCutOffs?.overAll?.cutOffs.let {
                if (it != null) {
                    for (item in it) {
                        temp1.add(item)
                    }
                }
            }

            // The summary item is added only if at least one non-personality section exists.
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

    fun attachSectionalCutoffs(
        response: QuestionsResponse?,
        items: MutableList<Any>,
        tag: String?,
        sectionalItems: List<SectionalItem>?
    ) {
        // Each sectional cut-off is attached to every section with the same number. When two
        // cut-offs share a number, the later one wins.
        sectionalItems?.forEach { item ->
            response?.data?.sections?.forEach { sectionsItem ->
                if (sectionsItem.sectionNo == item.sNo) sectionsItem.sectionalCutoffItem = item
            }
        }

        response?.data?.sections?.forEach { item ->
            item.hasSkipOptionSupport = response.data.hasSkipOptionSupport
            // A section with zero allotted time falls back to the whole test's time. Any other
            // value is kept.
            if(item.totalTimeAllotted == 0f) item.totalTimeAllotted = response.data.totalTimeAllotted
            // Every section is added, personality ones included, in response order.
            items.add(item)
        }
    }

    companion object
}

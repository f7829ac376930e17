/*
 * Loads one test series through TestSeriesRepo and publishes the load result, stage choice, branch
 * list, suggested test, campaign and prompt flags as LiveData for the screen to observe.
 * getSectionsTestSeries has to run first, because it fills testSeries, which the stage, branch,
 * chip, suggestion and analytics methods all read. Stage changes go through setSelectedStage,
 * which updates selectedStgaeLiveData and selectedStageStats and can sync the choice to the
 * server. Branch choice is kept as flags on the items in branchItemsLiveData and is sent to the
 * repo only when it differs from the branch stored for the student.
 */
package app.recyclerview.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.attempts.SectionRepo
import app.analytics.events.TestSeriesExploreActivityEvent
import app.testseries.analysis.SuggestedItemCallback
import app.testseries.analysis.TestSeriesStageListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes.Constants.Category
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes.Constants.Screen
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.models.AttemptMoreFullTestData
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.models.TestSeriesStageSummaryData
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChip
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemForSuperSectionList
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesBranchItem
import com.dornerio.tbapp.models.tests.TestSeriesStageWiseStats
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import kotlinx.coroutines.launch

/**
 * Views register this model as the listener for the three interfaces it implements, so their
 * stage, suggestion and section choices arrive here directly; both repositories are passed in,
 * while SuperCommonRepo is created here.
 */
class TestSeriesSectionsViewModel(
    val testSeriesRepo: TestSeriesRepo,
    val sectionRepo: SectionRepo
) : ViewModel(),
    TestSeriesStageListener, SuggestedItemCallback, SectionSelectListener {


    /**
     * Holds the last full response from getSectionsTestSeries and stays null until that call
     * succeeds.
     */
    var sectionsResponses: TestSeriesSectionsResponses? = null

    var sectionsResultLiveData = MutableLiveData<RequestResult<Any>>()

    var unenrollResultLiveData = MutableLiveData<RequestResult<Any>>()

    val branchItemsLiveData = MutableLiveData<List<TestSeriesBranchItem>?>()

    val branchLabelNameLiveData = MutableLiveData<String>()

    val sectionsLoadingLiveData = MutableLiveData(false)

    private val examStagesLiveData = MutableLiveData<RequestResult<Any>>()

    var enrollResultLiveData = MutableLiveData<RequestResult<Any>>()

    val superCommonRepo = SuperCommonRepo()

    val welnoLorLiveData = MutableLiveData<WelnoLor?>()

    /**
     * Holds the current stage title; it starts as "none", the same text getSectionsTestSeries uses
     * when the series has no stage stats.
     */
    var selectedStgaeLiveData = MutableLiveData("none")

    val stageStartedLiveData = MutableLiveData(false)

    val selectedStageNameLiveData = MutableLiveData<String>()

    val analysisEnabledLiveData = MutableLiveData(false)

    val chipStageNameLiveData = MutableLiveData<String>()

    val superSectionIdLiveData = MutableLiveData("")

    /**
     * Pairs the session count with the testSeries current at the last increment, starting from
     * zero and no series.
     */
    val sessionCountLiveData = MutableLiveData<Pair<Int, TestSeries?>>(Pair(0, null))

    val campaignLiveData = MutableLiveData<GameCampaign?>(null)

    /**
     * Starts as Loading so observers show progress even before getSectionsListForSuperSection is
     * first called.
     */
    val sectionsListResultLiveData =
        MutableLiveData<RequestResult<Any>>(RequestResult.Loading(""))

    val superSectionItemLiveData = MutableLiveData<SectionDataItemForSuperSectionList>()

    /**
     * Sets Loading at once on the main thread, then fetches in viewModelScope and replaces it with
     * Success or Error.
     */
    fun getSectionsListForSuperSection(superSection: SuperSection) {
        sectionsListResultLiveData.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                val result = testSeriesRepo.getSectionsListForSuperSections(superSection)
                // An empty sections list posts nothing, so the value stays at Loading.
                if (result.sectionsList.isNotEmpty()) {
                    sectionsListResultLiveData.value = RequestResult.Success(result)
                }
            } catch (e: Exception) {
                sectionsListResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    override fun onSectionSelected(
        sectionDataItemForSuperSectionList: SectionDataItemForSuperSectionList
    ) {
        superSectionItemLiveData.value = sectionDataItemForSuperSectionList
    }

    /**
     * Records the stage locally and remotely, flags that a stage was started, and logs a
     * suggested-full-test event.
     */
    override fun onStageStarted(examStage: String, context: Context) {
        setSelectedStage(examStage)
        stageStartedLiveData.value = true
        // The event is sent only once a series is loaded; if no stats match the stage, the
        // nullable count becomes the text "null".
        testSeries?.let { testSeries ->
            val attributes = TestSeriesExploreActivityEventAttributes(
                category = Category.yourNextSuggestedFullTest,
                testSeriesID = testSeries.details.id,
                testSeriesName = testSeries.details.name,
                screen = TestSeriesExploreActivityEventAttributes.Constants.Screen.testSeriesPage,
                fullTestsAttempted = selectedStageStats?.fullTestAttempted.toString(),
                stageSelected = examStage,
                userType = BaseCommonUtil.getUserType()
            )
            trackAnalyticsEvent(attributes, context)
        }
    }

    /**
     * Same flow as onStageStarted, but it publishes the stage name and logs under the
     * full-analysis-and-leaderboard category.
     */
    override fun onStageSelected(examStage: String, context: Context) {
        setSelectedStage(examStage)
        selectedStageNameLiveData.value = examStage
        testSeries?.let { testSeries ->
            val attributes = TestSeriesExploreActivityEventAttributes(
                category = Category.checkFullAnalysisAndLeaderboard,
                testSeriesID = testSeries.details.id,
                testSeriesName = testSeries.details.name,
                screen = TestSeriesExploreActivityEventAttributes.Constants.Screen.testSeriesPage,
                fullTestsAttempted = selectedStageStats?.fullTestAttempted.toString(),
                stageSelected = examStage,
                userType = BaseCommonUtil.getUserType()
            )
            trackAnalyticsEvent(attributes, context)
        }
    }

    /**
     * Filled only by buildExamStagesChips, so onExamStageClicked throws if it runs before the
     * chips have been built.
     */
    lateinit var examStagesList: List<TestSeriesAnalysisStagesChip>

    /**
     * Set only in setSelectedStage; when no stat matches the new stage, it keeps the stats of the
     * previous one.
     */
    var selectedStageStats: TestSeriesStageWiseStats? = null

    fun getSectionsTestSeries(testSeriesSectionsBundle: TestSeriesSectionsBundle) {
        viewModelScope.launch {
            try {
                // Loading is posted inside the coroutine, so it lands just after launch and not at
                // the call site.
                sectionsResultLiveData.value = RequestResult.Loading(Unit)
                val responses = testSeriesRepo.getTestSeriesResponses(
                    testSeriesSectionsBundle.testSeriesId
                )
                sectionsResponses = responses
                // testSeries must be assigned before any setSelectedStage call below, since that
                // method looks up stats and the series id through it.
                testSeries = responses.testSeriesResponse.testSeries
                // Branch LiveData is written only for series with branches, so observers of a
                // series without branches keep whatever they held before.
                if (responses.testSeriesResponse.testSeries.details.hasBranches) {
                    branchItemsLiveData.value =
                        responses.testSeriesResponse.testSeries.details.branches.branchesList
                    branchLabelNameLiveData.value =
                        responses.testSeriesResponse.testSeries.details.branches.branchLabelName
                }
                // A null or empty remote stage falls back to the first stage in the stats, or
                // "none" when there are none; that fallback is also synced to the server.
                val selectedStageRemote = testSeries?.studentStats?.selectedStage
                if (selectedStageRemote == null || selectedStageRemote.isEmpty()) {
                    // no stage stored for the user yet: fall back to the first stage
                    val stageToSelect =
                        testSeries?.studentStats?.stageWiseStats?.getOrNull(0)?.stage ?: "none"
                    setSelectedStage(stageToSelect)
                } else {
                    // The stage came from the server, so isSyncReq is false to avoid writing the
                    // same value back.
                    setSelectedStage(selectedStageRemote, isSyncReq = false)
                }

                // Success is posted after the stage is set, so observers reacting to it already
                // see the chosen stage and its stats.
                sectionsResultLiveData.value = RequestResult.Success(responses)
                sectionsLoadingLiveData.postValue(false)
            } catch (e: java.lang.Exception) {
                sectionsResultLiveData.value = RequestResult.Error(e)
                sectionsLoadingLiveData.postValue(false)
                e.printStackTrace()
            }
        }
    }

    var testSeries: TestSeries? = null

    /**
     * Posts no Loading state; observers get only Success with the repo response or Error with the
     * exception.
     */
    fun unenrollTestSeries(testSeriesId: String) {
        viewModelScope.launch {
            try {
                val response = testSeriesRepo.getTestSeriesUnenrollResponse(
                    testSeriesId
                )
                unenrollResultLiveData.value = RequestResult.Success(response)
            } catch (exception: Exception) {
                exception.printStackTrace()
                unenrollResultLiveData.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * Only asks SuperCommonRepo to record that the bottom curtain popup was shown;
     * sessionCountLiveData is untouched here.
     */
    fun increaseSessionCount() {
        viewModelScope.launch {
            superCommonRepo.setTestSeriesBottomCurtainPopupShown()
        }
    }

    /**
     * The sections feature follows the pro-user status from SectionRepo.
     */
    fun isSectionsFeatureEnabled(): Boolean {
        return sectionRepo.isProUser()
    }

    /**
     * Posts Loading, then Success with the enroll response or Error with the exception thrown by
     * the repo.
     */
    fun postEnroll(tsid: String) {
        viewModelScope.launch {
            try {
                enrollResultLiveData.value = RequestResult.Loading(Unit)
                val enrollResponse = testSeriesRepo.enrollTestSeries(tsid)

                enrollResultLiveData.value = RequestResult.Success(enrollResponse)
            } catch (exception: java.lang.Exception) {
                enrollResultLiveData.value = RequestResult.Error(exception)
                exception.printStackTrace()
            }
        }
    }

    /**
     * A null response leaves any earlier campaign in place, and failures are only printed, so
     * observers never see an error state.
     */
    fun fetchCgCampaignDetails() {
        viewModelScope.launch {
            try {
                val response = testSeriesRepo.getCgCampaignData()
                response?.let { campaignData ->
                    campaignLiveData.value = campaignData
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Through setSelectedStage this already issues one remote stage update; the coroutine below
     * issues another with named arguments.
     */
    override fun onExamStageClicked(examStage: String, context: Context) {
        setSelectedStage(examStage)
        chipStageNameLiveData.value = examStage
        viewModelScope.launch {
            testSeries?.details?.id?.let {
                testSeriesRepo.setSelectedBranchRemote(
                    branch = examStage,
                    testSeriesId = it
                )
            }
        }
        // Marks exactly the chips whose title equals the clicked stage, then re-emits the same
        // list instance.
        for (i in examStagesList) {
            i.selected = i.title == examStage
        }
        examStagesLiveData.value = RequestResult.Success(examStagesList)
    }

    /**
     * Builds one chip per stage stat, flagging the one that matches the current stage, and stores
     * the list for onExamStageClicked.
     */
    fun buildExamStagesChips(): List<TestSeriesAnalysisStagesChip> {
        val chips = mutableListOf<TestSeriesAnalysisStagesChip>()
        testSeries?.studentStats?.stageWiseStats?.forEach { stat ->
            chips.add(
                TestSeriesAnalysisStagesChip(
                    title = stat.stage,
                    selected = (stat.stage == selectedStgaeLiveData.value)
                )
            )
        }
        examStagesList = chips
        return chips
    }

    /**
     * Stages with fewer than three full tests become attempt-more cards whose rank is their
     * position; the rest become summary cards carrying their real rank and scores. For stats A(1),
     * B(5, selected), C(0) the result is [B summary, A attempt-more, C attempt-more].
     */
    fun buildAttemptMoreList(): List<Any> {
        val list = mutableListOf<Any>()

        testSeries?.studentStats?.stageWiseStats?.forEachIndexed { i, stats ->
            if (stats.fullTestAttempted < 3) {
                val data = AttemptMoreFullTestData(
                    stageName = stats.stage,
                    attemptedFullTests = stats.fullTestAttempted,
                    rank = i
                )
                // Moving the selected stage to index 0 puts it first; if several stats share that
                // stage, the last one ends up in front.
                if (stats.stage == selectedStgaeLiveData.value) {
                    list.add(0, data)
                } else {
                    list.add(data)
                }
            } else {
                val data = TestSeriesStageSummaryData(
                    stageName = stats.stage,
                    fullTestsAttempted = stats.fullTestAttempted,
                    rank = stats.rank,
                    totalStudents = stats.totalStudents,
                    percentile = stats.averagePercentile,
                    fullTestsMaxMarks = stats.fullTestsMaxMarks,
                    colorIndex = i,
                    avgMarks = stats.averageScore,
                    maxMarks = stats.maxScore
                )
                if (stats.stage == selectedStgaeLiveData.value) {
                    list.add(0, data)
                } else {
                    list.add(data)
                }
            }
        }
        return list
    }

    /**
     * Returns the highest full-test count across stages, e.g. counts 2, 4 and 1 give 4; with no
     * stats the result is 0.
     */
    fun getMaxFullTestAttempted(): Int {
        var maxCount = 0
        testSeries?.studentStats?.stageWiseStats?.forEach {
            if (maxCount < it.fullTestAttempted)
                maxCount = it.fullTestAttempted
        }
        // A showAnalysis that is false, or null because the series is missing, forces the result
        // to 0 so analysis stays hidden.
        if (testSeries?.details?.showAnalysis != true)
            maxCount = 0
        return maxCount
    }

    /**
     * Updates the stage LiveData synchronously, so it must run on the main thread.
     */
    fun setSelectedStage(examStage: String, isSyncReq: Boolean = true) {
        selectedStgaeLiveData.value = examStage
        // Scans every stat, so if several share the stage name, the last one becomes
        // selectedStageStats.
        testSeries?.studentStats?.stageWiseStats?.forEach { stat ->
            if (stat.stage == examStage) {
                selectedStageStats = stat
            }
        }
        // The remote write needs a loaded series id; without one, only local state changes.
        if (isSyncReq)
            viewModelScope.launch {
                testSeries?.details?.id?.let {
                    testSeriesRepo.setSelectedBranchRemote(
                        it,
                        examStage
                    )
                }
            }
    }

    /**
     * Reads the choice from the item flags set by updateBranchSelection; if several are flagged,
     * the last one wins, and with none both id and name stay empty.
     */
    fun postSelectedBranch(context: Context, fromDropdown: Boolean, fromPopup: Boolean) {
        var selectedBranchId = ""
        var branchName = ""
        branchItemsLiveData.value?.forEach { item ->
            if (item.isSelected) {
                selectedBranchId = item.id
                branchName = item.name
            }
        }

        // The event is logged before the comparison below, so re-picking the current branch is
        // still tracked.
        logBranchEvent(
            branchName,
            selectedBranchId,
            context,
            fromDropdown,
            fromPopup
        )

        // When the picked id equals the stored branch, nothing is sent and the loading flag is not
        // raised.
        if (selectedBranchId == testSeries?.studentStats?.selectedBranch) {
            return
        }
        viewModelScope.launch {
            testSeries?.details?.id?.let {
                testSeriesRepo.setSelectedBranchByName(
                    branchId = selectedBranchId,
                    testSeriesId = it
                )
                // Raises the loading flag only after the repo call returns; getSectionsTestSeries
                // is what lowers it again.
                sectionsLoadingLiveData.postValue(true)
            }
        }
    }

    /**
     * Republishes the loaded branch list with its original flags, undoing any unsent selection
     * made through updateBranchSelection.
     */
    fun postBranches() {
        branchItemsLiveData.postValue(
            testSeries?.details?.branches?.branchesList
        )
    }

    /**
     * Copies each branch so that only the one whose id matches item is flagged; a null item gives
     * a null id, which matches no branch with a non-null id.
     */
    fun updateBranchSelection(item: TestSeriesBranchItem?) {
        val branches = testSeries?.details?.branches?.branchesList?.map { branchItem ->
            branchItem.copy(isSelected = (item?.id == branchItem.id))
        }
        branchItemsLiveData.postValue(branches)
    }

    /**
     * If both flags are true, the popup category wins because it is assigned last; with neither,
     * the category stays empty.
     */
    fun logScreenEvent(context: Context, fromBranchPopup: Boolean, fromDropdown: Boolean) {
        var category = ""
        if (fromDropdown) {
            category = Category.branchDropdownClicked
        }
        if (fromBranchPopup) {
            category = Category.branchPopupOpen
        }
        val attributes = TestSeriesExploreActivityEventAttributes()
        // Falls back to "All" and a fixed id when the student has no stored branch.
        attributes.selectedBranch = testSeries?.studentStats?.selectedBranchName ?: "All"
        attributes.selectedBranchId = testSeries?.studentStats?.selectedBranch
            ?: "639b2fa5dad6971351a809cb"
        attributes.category = category
        attributes.screen = Screen.drawer
        attributes.testSeriesID = testSeries?.details?.id.toString()
        attributes.testSeriesName = testSeries?.details?.name.toString()
        attributes.userType = BaseCommonUtil.getUserType()
        trackAnalyticsEvent(attributes, context)
    }

    /**
     * If both flags are true, the dropdown category wins because it is assigned last, which is the
     * reverse of the order in logScreenEvent.
     */
    private fun logBranchEvent(
        branchName: String,
        branchId: String,
        context: Context,
        fromDropdown: Boolean,
        fromPopup: Boolean
    ) {
        var category = ""
        if (fromPopup) {
            category = Category.branchSelected
        }
        if (fromDropdown) {
            category = Category.branchChanged
        }
        val attributes = TestSeriesExploreActivityEventAttributes()
        attributes.selectedBranch = branchName
        attributes.selectedBranchId = branchId
        attributes.category = category
        attributes.screen = Screen.drawer
        attributes.testSeriesID = testSeries?.details?.id.toString()
        attributes.testSeriesName = testSeries?.details?.name.toString()
        attributes.userType = BaseCommonUtil.getUserType()
        trackAnalyticsEvent(attributes, context)
    }

    private fun trackAnalyticsEvent(
        attributes: TestSeriesExploreActivityEventAttributes,
        context: Context
    ) {
        Analytics.trackEvent(TestSeriesExploreActivityEvent(attributes), context)
    }

    /**
     * Both prompt flags are only ever set to true here, so showing a prompt again relies on
     * observers that react to every repeated value.
     */
    val showSectionsPromptLiveData = MutableLiveData<Boolean>()

    val showFullTestPromptLiveData = MutableLiveData<Boolean>()

    fun showSectionsPrompt() {
        showSectionsPromptLiveData.value = true
    }

    fun showFullTestPrompt() {
        showFullTestPromptLiveData.value = true
    }

    /**
     * Uses postValue, so an immediate read of sessionCountLiveData may still return the old pair;
     * a null value skips the increment.
     */
    fun incrementSessionCount() {
        val count = sessionCountLiveData.value?.first?.inc()
        count?.let {
            sessionCountLiveData.postValue(Pair(count, testSeries))
        }
    }

    fun getSuggestedTest() {
        viewModelScope.launch {
            val selectedStage = selectedStgaeLiveData.value
            val testSeriesId = testSeries?.details?.id
            var response: WelnoLorResponse? = null
            // The request needs a stage and a loaded series id; the stage is normally non-null
            // because it starts as "none".
            if (selectedStage != null && testSeriesId != null) {
                val selectedBranch = testSeries?.studentStats?.selectedBranch ?: ""
                response = testSeriesRepo.getSuggestedFullTests(
                    testSeriesId = testSeriesId,
                    sectionId = "",
                    selectedStage = selectedStage,
                    branch = selectedBranch
                )
            }

            // The test is passed to saveSuggestedTest before its series, module, subsection,
            // session times and resumable flag are set below.
            response?.let { suggestedResponse ->
                suggestedResponse.welnoLor.testSeriesSectionTest?.let { testSeriesSectionTest ->
                    sectionRepo.saveSuggestedTest(
                        testSeriesSectionTest,
                        null,
                        suggestedResponse.curTime
                    )
                    testSeries?.let { testSeriesSectionTest.testSeries = it }
                    testSeriesSectionTest.module = ""
                    testSeriesSectionTest.testSubSection = ""

                    TestSeriesUtil.formatSessionTimes(testSeriesSectionTest)
                    testSeriesSectionTest.resumable =
                        suggestedResponse.welnoLor.isResumbleTest
                }
            }
            // The suggestion is published only when the returned test has a non-empty id, so a
            // missing or failed lookup leaves welnoLorLiveData unchanged.
            val suggestedTest = response?.welnoLor?.testSeriesSectionTest?.id
            if (!suggestedTest.isNullOrEmpty())
                welnoLorLiveData.postValue(response?.welnoLor)
        }
    }

    /**
     * Only stores the id; loading that super section's sections is left to
     * getSectionsListForSuperSection.
     */
    override fun onSuperSectionSelected(superSectionId: String) {
        superSectionIdLiveData.value = superSectionId
    }
}

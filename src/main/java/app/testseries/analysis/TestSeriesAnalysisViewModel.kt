/*
 * Loads a test series' stage-wise student stats, its analysis data and its leaderboard through
 * TestSeriesRepo, and publishes each request on its own LiveData as Loading, then Success or
 * Error. The stage loads and the analysis load store the fetched TestSeries and stage chips in
 * shared fields. Stage selection, leaderboard loading and the analytics events read those fields,
 * so one of those loads should finish first. Picking a stage updates the selected-stage LiveData,
 * the matching stage stats and the remote selected branch, then republishes the chips with one
 * marked selected.
 */
package app.testseries.analysis

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.attempts.SectionRepo
import app.analytics.events.TestSeriesExploreActivityEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChip
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.tests.TestSeriesStageWiseStats
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import kotlinx.coroutines.launch

class TestSeriesAnalysisViewModel(
    val testSeriesRepo: TestSeriesRepo,
    private val sectionRepo: SectionRepo
) : ViewModel(), TestSeriesStageListener, SuggestedItemCallback, TestSeriesSectionListener {

    private val dataLiveData = MutableLiveData<RequestResult<Any?>>()
    val analysisLiveData = MutableLiveData<RequestResult<Any?>>()
    val analysisStagesLiveData = MutableLiveData<RequestResult<Any?>>()
    val stagesLiveData = MutableLiveData<RequestResult<Any?>>()
    /**
     * Shared by both stage loads and by sendStageSelectedEvent, which toggles the flags on these
     * same objects and emits the list again. It is cleared before refilling, so repeated loads do
     * not duplicate chips.
     */
    private val stageChips = mutableListOf<TestSeriesAnalysisStagesChip>()
    /**
     * Holds the id from the most recent load call. It stays empty until a load runs, so events
     * sent earlier carry an empty tsId.
     */
    private var tsId = ""
    var testSeries: TestSeries? = null
    /**
     * Assigned only when setSelectedStage finds a stage whose name matches. Reading it before that
     * throws, which is why sendStageSelectedEvent checks isInitialized first.
     */
    lateinit var selectedStageData: TestSeriesStageWiseStats
    /**
     * Does the same work as loadStages but reports to analysisStagesLiveData, so each screen
     * observes its own request state.
     */
    fun loadAnalysisStages(tsId: String) {
        this.tsId = tsId
        viewModelScope.launch() {
            try {
                analysisStagesLiveData.value = RequestResult.Loading("loading")
                val responses = testSeriesRepo.getTestSeriesResponses(tsId)
                testSeries = responses.testSeriesResponse.testSeries
                // Builds the chips from the responses fetched just above, so the two repo calls
                // must run in this order.
                val stages = testSeriesRepo.getTestSeriesStudentStats(responses)
                stageChips.clear()
                stageChips.addAll(stages)
                analysisStagesLiveData.value = RequestResult.Success(stages)
            } catch (e: Exception) {
                analysisStagesLiveData.value = RequestResult.Error(e)
            }
        }
    }
    fun loadStages(tsId: String) {
        this.tsId = tsId
        viewModelScope.launch() {
            try {
                stagesLiveData.value = RequestResult.Loading("loading")
                val responses = testSeriesRepo.getTestSeriesResponses(tsId)
                testSeries = responses.testSeriesResponse.testSeries
                val stages = testSeriesRepo.getTestSeriesStudentStats(responses)
                stageChips.clear()
                stageChips.addAll(stages)
                stagesLiveData.value = RequestResult.Success(stages)
            } catch (e: Exception) {
                stagesLiveData.value = RequestResult.Error(e)
            }
        }
    }

    val leaderboardLiveData = MutableLiveData<RequestResult<Any?>>()

    override fun onSuperSectionSelected(superSectionId: String) {}
    /**
     * Depends on testSeries having been set by an earlier stage or analysis load. The repo also
     * receives sectionRepo::addPropertiesToTest as a callback.
     */
    fun loadLeaderboardData(tsId: String, examStage: String, studentStatsPosition : Int) {
        this.tsId = tsId
        viewModelScope.launch {
            try {
                leaderboardLiveData.value = RequestResult.Loading("loading")
                // Without a loaded test series the request ends in the error state
                val series = testSeries ?: throw IllegalStateException("Test series not loaded")
                val newData = testSeriesRepo.getLeaderBoardDataByStageName(tsId,examStage,studentStatsPosition,
                    series,sectionRepo::addPropertiesToTest)
                leaderboardLiveData.value = RequestResult.Success(newData)

            }catch (e: Exception) {
                leaderboardLiveData.value = RequestResult.Error(e)
            }
        }
    }

    private val welnoLorLiveData = MutableLiveData<WelnoLor?>()

    /**
     * Starts as "none". loadTestSeriesAnalysisData sends this value as the stage when nothing has
     * been picked yet.
     */
    val selectedStageLiveData = MutableLiveData<String>("none")

    private val isLoadingLiveData = MutableLiveData(false)
    private val selectedExamStageLiveData = MutableLiveData<String?>()

    /**
     * Besides updating the selection, it records the raw stage in a private LiveData.
     */
    override fun selectExamStage(examStage: String, context: Context) {
        setSelectedStage(examStage)
        selectedExamStageLiveData.value = examStage
    }

    /**
     * Returns the highest fullTestAttempted across all stages, not the selected one. For example,
     * stages with 2, 5 and 3 give 5. It returns 0 when the series, the stats or the stage list is
     * missing or empty.
     */
    fun getMaxFullTestAttempted(): Int{
        var fullTestsAttempted = 0
        testSeries?.studentStats?.stageWiseStats.apply {
            this?.forEach {
                if (fullTestsAttempted<it.fullTestAttempted)
                    fullTestsAttempted = it.fullTestAttempted

            }
        }
        return  fullTestsAttempted
    }

    /**
     * Compares stage names with equals. If several stages match, the last one wins. If none match,
     * selectedStageData keeps its previous value or stays unset.
     */
    fun setSelectedStage(examStage: String) {
        selectedStageLiveData.value = examStage
        testSeries?.studentStats?.stageWiseStats?.forEach {
            if (it.stage.equals(examStage)) selectedStageData = it
        }
        viewModelScope.launch {
            // The remote branch update is skipped when the series has no details id.
            testSeries?.details?.id?.let { id->
                testSeriesRepo.setSelectedBranchRemote(id, examStage)
            }
        }
    }

    private val isRefreshingLiveData = MutableLiveData(false)
    val examStageTitleLiveData = MutableLiveData<String?>()
    /**
     * Applies the selection and sets the private loading flag to true.
     */
    override fun showLoadingState(examStage: String, context: Context) {
        setSelectedStage(examStage)
        isLoadingLiveData.value = true
    }

    /**
     * Marks only the chip whose title equals examStage as selected and clears all the others. It
     * then pushes the same list to both stage LiveData objects so either screen refreshes.
     */
    override fun sendStageSelectedEvent(examStage: String, context: Context) {
        setSelectedStage(examStage)
        stageChips.forEach {
            it.isSelected = it.title == examStage
        }
        stagesLiveData.value = RequestResult.Success(stageChips)
        analysisStagesLiveData.value = RequestResult.Success(stageChips)
        // fullTestAttempted comes from the selected stage, or "0" if no stage has ever matched.
        val attributes = TestSeriesExploreActivityEventAttributes(
            category = TestSeriesExploreActivityEventAttributes.Constants.Category.examStageChanged,
            tsId = tsId,

            name = testSeries?.details?.name,
            screen = TestSeriesExploreActivityEventAttributes.Constants.Screen.leaderboard,
            fullTestAttempted = if (::selectedStageData.isInitialized) selectedStageData.fullTestAttempted.toString() else "0",
            selectedStage = examStage,
            examId = BaseCommonUtil.getExamId(),
        )
        Analytics.trackEvent(TestSeriesExploreActivityEvent(attributes), context)

        }

    /**
     * The reported selectedStage is the literal "none" until a stage is chosen. fullTestAttempted
     * is the maximum over all stages.
     */
    override fun sendScreenViewEvent(context: Context) {
        val attributes = TestSeriesExploreActivityEventAttributes(
            category = TestSeriesExploreActivityEventAttributes.Constants.Category.zalteTiaCourseClicked,
            tsId = tsId,

            name = testSeries?.details?.name,
            screen = TestSeriesExploreActivityEventAttributes.Constants.Screen.leaderboard,
            fullTestAttempted = getMaxFullTestAttempted().toString(),
            selectedStage = selectedStageLiveData.value.toString(),
            examId = BaseCommonUtil.getExamId(),
        )
        Analytics.trackEvent(TestSeriesExploreActivityEvent(attributes), context)
    }



    /**
     * Requests analysis for the currently selected stage, or "none" if nothing is selected. On
     * success it replaces testSeries with the series in the analysis response, which later
     * leaderboard loads and events then use.
     */
    fun loadTestSeriesAnalysisData(testSeriesSectionsBundle: TestSeriesSectionsBundle) {
        viewModelScope.launch {
            try {
                analysisLiveData.value = RequestResult.Loading(Unit)
                val data =
                    testSeriesRepo.getTestSeriesAnalysisData(testSeriesSectionsBundle.testSeriesId, selectedStageLiveData.value)
                testSeries = data.testSeriesData.testSeries
                analysisLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                analysisLiveData.value = RequestResult.Error(e)
                e.printStackTrace()
            }
        }
    }
}

/*
 * A shared ViewModel that carries the state of the test solution and analysis screens and passes
 * almost every call to one WelnoNexRepo instance, publishing the results through LiveData fields
 * and two StateFlows. Synchronous loaders read values the repository already holds, while the
 * fetch methods run in viewModelScope and usually publish Loading, then Success or Error. The
 * fields sectionIndex, reattemptResumeState and testPrepared are shared between calls.
 * fetchTestAnalysis sets sectionIndex, fetchReattemptResumeState reads it, and the leaderboard and
 * prepared-analysis fetches pass whatever reattemptResumeState holds when they are called.
 */
package com.dornerio.tbapp.test.solutions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.attempts.ActionListener
import app.analytics.events.TestAnalysisPageEvent
import app.common.OneShotEvent
import app.goalpage.FetchState
import app.goalpage.GSPTRepo
import app.goalpage.LoadState
import app.goalpage.SwotDataRepo
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.SolutionTimeTracker
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestAnalysisPageActivityEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.SectionViewData
import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.solutions.filterBottomSheet.FilterItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.models.tests.superPitch.SuperUpgradePopupDataItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WelnoNexRepo
import com.dornerio.tbapp.repo.repositories.testAnalysis.TestAnalyis3Repo
import com.dornerio.tbapp.volley.VaultApi
import event.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TestSolutionSharedViewModel : ViewModel(), ActionListener {

    /**
     * This single repository instance is shared by every method here and by analysisRepo. State
     * stored in it by one call, such as testState in fetchTestState, is therefore visible to later
     * repository calls.
     */
    private val welnoNexRepo = WelnoNexRepo()

    private val analyticsTracker = SolutionTimeTracker(false)

    private var vaultApi = VaultApi(false)

    /**
     * These are plain mutable fields with no LiveData behind them, so writing to them notifies no
     * observer. testState is not the same as the welnoNexRepo.testState written by fetchTestState.
     */
    var testState: TestState? = null
    var reattemptResumeState: ReattemptResumeStateData? = null
    var searchFilterApplied = false
    var selectedQuestionTypeFilter: QuestionTypeFiltersItem? = null

    /**
     * This is set only after a successful fetchTestAnalysis, copied from welnoNexRepo.isLiveTest,
     * and is false until then.
     */
    var testPrepared: Boolean = false

    /*...............LiveData decl.................*/
    val filterItemLiveData = MutableLiveData<FilterItem>()
    val proficiencyLiveData = MutableLiveData<String>()

    // Analysis UI State
    private val analysisUiState = MutableStateFlow<FetchState>(FetchState.FetchLoading.INSTANCE)
    val analysisUiStateFlow: StateFlow<FetchState> = analysisUiState

    /**
     * The analysis repository is given the shared welnoNexRepo, while swotRepo below gets only its
     * own TestAnalyis3Repo.
     */
    private val analysisRepo = GSPTRepo(TestAnalyis3Repo(), welnoNexRepo)

    // SWOT UI State
    private val swotUiState = MutableStateFlow<LoadState>(LoadState.LoadLoading.INSTANCE)
    val swotUiStateFlow: StateFlow<LoadState> = swotUiState

    private val swotRepo = SwotDataRepo(TestAnalyis3Repo())

    val questionsResultLiveData = MutableLiveData<RequestResult<Any>>()
    val searchQueryLiveData = MutableLiveData<String>()
    val analysisListLiveData = MutableLiveData<List<Any>>()
    val noteQuestionIdLiveData = MutableLiveData<String>()
    val analysisDataLiveData = MutableLiveData<RequestResult<Any>>()
    val sectionListLiveData = MutableLiveData<List<String>>()
    /**
     * This starts at 1 and is replaced by welnoNexRepo.attemptCount after a successful
     * fetchTestAnalysis. fetchReattemptResumeState sends sectionIndex + 1, so it sends 2 before
     * any analysis load and 4 after one that reports an attemptCount of 3.
     */
    var sectionIndex = 1
    val sectionIndexLiveData = MutableLiveData<Int>()
    val questionListLiveData = MutableLiveData<List<Any>>()
    val questionTypeFilterLiveData = MutableLiveData<QuestionTypeFiltersItem>()
    val allQuestionsSelectedLiveData = MutableLiveData<Boolean>()
    val questionIdLiveData = MutableLiveData<String>()
    val analysisResultLiveData = MutableLiveData<RequestResult<Any>>()
    val preparedTestLiveData = MutableLiveData<Boolean>()
    val testAnalysisEnabledLiveData = MutableLiveData<Boolean>()
    val suggestionsLiveData = MutableLiveData<ArrayList<String?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val languageLiveData = MutableLiveData<String>()
    val leaderBoardRankLiveData = MutableLiveData<LeaderBoardRankItem>()
    val sectionAnalysisLiveData = MutableLiveData<RequestResult<Any>>()
    val leaderBoardResultLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Both LiveData objects are created holding null, so they count as set and an observer
     * attached at once receives that null before any real value.
     */
    val pageIndexLiveData: MutableLiveData<Int> = MutableLiveData<Int>(null)
    val testStateLiveData:MutableLiveData<RequestResult<Any>> = MutableLiveData<RequestResult<Any>>(null)
    val proficiencyTypeLiveData = MutableLiveData<String>()
    val popupVisibleLiveData = MutableLiveData<Boolean>()
    val goalIdLiveData = MutableLiveData<String>()
    val superUpgradePopupItemsLiveData = MutableLiveData<ArrayList<SuperUpgradePopupDataItem>>()
    val superUpgradeErrorLiveData = MutableLiveData<Boolean>()
    val superUpgradePopupDataLiveData = MutableLiveData<ArrayList<SuperUpgradePopupDataItem>>()
    val delayedPopupLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * This starts as false and is switched on only by showSuperUpgradePopup.
     */
    val superUpgradeLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A filter is applied only when its filterId differs from the current one, so picking the same
     * filter twice emits once. With no current filter the null id always differs. "All Questions"
     * is signalled through allQuestionsSelectedLiveData instead of questionTypeFilterLiveData, but
     * it is still stored as the selected filter.
     */
    fun selectQuestionTypeFilter(questionTypeFiltersItem: QuestionTypeFiltersItem) {
        if (selectedQuestionTypeFilter?.filterId != questionTypeFiltersItem.filterId) {
            selectedQuestionTypeFilter = questionTypeFiltersItem
            if (questionTypeFiltersItem.filterName == "All Questions") {
                allQuestionsSelectedLiveData.value = true
            } else {
                questionTypeFilterLiveData.value = questionTypeFiltersItem
            }
        }
    }

    /**
     * Builds the analytics attributes from the click type as text, the target, the fixed page name
     * "TestAnalysisPage", the joined purchase types from the repository and the active pass types,
     * then tracks the event with the given context.
     */
    private fun logTestAnalysisPageEvent(clickType: Int, clickTarget: String, context: Context) {
        val clickTest: String = clickType.toString()
        val productType: String = BaseCommonUtil.getActivePassTypes()
        val userType: String = BaseCommonUtil.joinPurchaseTypes(welnoNexRepo.getPurchaseInfo())
        val attr = TestAnalysisPageActivityEventAttributes(clickTest, clickTarget, "TestAnalysisPage", userType, productType)
        val event = TestAnalysisPageEvent(attr)
        Analytics.trackEvent(event, context)
    }

    fun selectSection(sectionName: String) {
        // A section name that the repository cannot resolve gives null, and then no index is
        // published.
        val index = welnoNexRepo.findSectionIndex(sectionName)
        index?.let {
            sectionIndexLiveData.value = index
        }
    }

    /**
     * Each of these getters reads the repository directly. A null examName or examSlug becomes an
     * empty string here, so callers never receive null.
     */
    fun getGoalId(): String {
        return welnoNexRepo.examName.orEmpty()
    }

    fun getSelectedSubjectId(): String {
        return welnoNexRepo.examSlug.orEmpty()
    }

    fun hasAttemptedTest(): Boolean {
        return welnoNexRepo.isDataLoaded
    }

    fun getPercentileSectionData(): PercentileSectionResponse? {
        return welnoNexRepo.percentileSectionResponse
    }

    fun isAnalysisEnabled(): Boolean {
        return welnoNexRepo.isSolutionsLoaded
    }

    fun isTestLocked(): Boolean {
        return welnoNexRepo.isFeatureEnabled
    }

    // Emits a one-shot popup event after a 2 second delay
    fun startDelayedPopup() {
        // The timer waits on the io scheduler and delivers on the main thread, so the LiveData is
        // set with value rather than postValue. Each call starts its own timer, so two calls two
        // seconds apart produce two events.
        Observable.timer(2000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                delayedPopupLiveData.value = OneShotEvent(true)
            }
    }

    /**
     * The click type is logged with the target screen and then reused as the page index, so click
     * type 2 moves the pager to page 2.
     */
    override fun onAction(clickType: Int, forScreen: String, context: Context) {
        logTestAnalysisPageEvent(clickType, forScreen, context)
        pageIndexLiveData.value = clickType
    }

    fun loadAnalysisData() {
        // Loading is always published first. If the repository holds no analysisData, Success
        // never follows and observers keep seeing Loading.
        sectionAnalysisLiveData.value = RequestResult.Loading("loading")
        welnoNexRepo.analysisData?.let {
            val analysisData = it
            sectionAnalysisLiveData.value = RequestResult.Success(analysisData)
        }
    }

    fun loadWelnoNex() {
        analysisDataLiveData.value = RequestResult.Loading("loading")
        // Only reading solutionsResponse is guarded here. A null response leaves the Loading value
        // in place, the same way loadAnalysisData does.
        try {
            welnoNexRepo.solutionsResponse?.let {
                val customSolutions = it
                analysisDataLiveData.value = RequestResult.Success(customSolutions)
            }
        } catch (e: Exception) {
            analysisDataLiveData.value = RequestResult.Error(Exception())
        }
    }

    fun loadSectionList() {
        val sectionList = welnoNexRepo.selectedSections
        // This publishes the repository's selected sections as they are; it makes no copy.
        sectionListLiveData.value = sectionList
    }

    fun setSelectedQuestionId(questionId: String) {
        questionIdLiveData.value = questionId
    }

    fun setNoteQuestionId(questionId: String) {
        noteQuestionIdLiveData.value = questionId
    }

    fun handleBookmarkEvent(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent) {
        // The repository returns the updated list after applying the bookmark change. That list
        // replaces analysisListLiveData, the same LiveData that the drawer and bookmarked-question
        // loaders write to.
        val questionsList = welnoNexRepo.updateBookmarkStatus(savedQuestionBookmarkUnbookmarkEvent)
        analysisListLiveData.value = questionsList
    }

    /**
     * This function returns as soon as the coroutine is launched, and the SWOT result arrives only
     * through swotUiStateFlow. Collectors see LoadLoading first, then LoadSuccess or LoadError.
     */
    suspend fun fetchSwotPageData(
        testId: String,
        filter: String,
        projection: String,
        testRecommendCourseProjection: String,
        selectedLang: String,
        parentId: String,
        parentType: String,
    ) {
        swotUiState.value = LoadState.LoadLoading.INSTANCE
        viewModelScope.launch {
            try {
                // The attempt number comes from the repository, unlike fetchAnalysisPageData,
                // which takes it from the caller.
                val attemptNumber = welnoNexRepo.attemptCount
                val response = swotRepo.getSwotData(
                    testId,
                    filter,
                    projection,
                    testRecommendCourseProjection,
                    selectedLang,
                    parentId,
                    parentType,
                    attemptNumber
                )
                swotUiState.value = LoadState.LoadSuccess(response)
            } catch (exception: Exception) {

                // The exception is printed and stored in the state, so a collector can show the
                // error; nothing is rethrown.
                exception.printStackTrace()
                swotUiState.value = LoadState.LoadError(exception)
            }
        }
    }

    /**
     * This function returns as soon as the coroutine is launched, and the result arrives only
     * through analysisUiStateFlow. It moves from FetchLoading to FetchSuccess or FetchError, and
     * each call resets the flow to loading first.
     */
    suspend fun fetchAnalysisPageData(
        testId: String,
        filter: String,
        projection: String,
        testRecommendCourseProjection: String,
        selectedLang: String,
        parentId: String,
        parentType: String,
        attemptNumber: Int,
    ) {
        analysisUiState.value = FetchState.FetchLoading.INSTANCE
        viewModelScope.launch {
            try {
                val response = analysisRepo.getAnalysisData(
                    testId,
                    filter,
                    projection,
                    testRecommendCourseProjection,
                    selectedLang,
                    parentId,
                    parentType,
                    attemptNumber
                )
                analysisUiState.value = FetchState.FetchSuccess(response)
            } catch (exception: Exception) {

                exception.printStackTrace()
                analysisUiState.value = FetchState.FetchError(exception)
            }
        }
    }

    fun loadBookmarkedQuestions() {
        // The repository's bookmarked items replace whatever list analysisListLiveData held
        // before.
        val sectionsList = welnoNexRepo.getItems2()
        analysisListLiveData.value = sectionsList
    }

    fun loadDrawerSectionItems(
        testSolutionNavDrawerSectionItem: TestSolutionNavDrawerSectionItem,
        isExpanding: Boolean
    ) {
        // The repository opens or closes the drawer section depending on isExpanding and returns
        // the whole rebuilt list, which is then published.
        val sectionsList = welnoNexRepo.setSectionOpened(testSolutionNavDrawerSectionItem, isExpanding)
        analysisListLiveData.value = sectionsList
    }

    fun setFilterItem(filterItem: FilterItem) {
        filterItemLiveData.value = filterItem
    }

    fun postGoalId(goalId: String) {
        goalIdLiveData.value = goalId
    }

    fun fetchLeaderBoardData(
        testId: String,
        sectionData: SectionViewData,
        fromPrepared: Boolean,
        pdfID: String
    ) {
        // Loading is published inside the coroutine, so any exception from the repository call
        // lands in the catch block and becomes an Error result.
        viewModelScope.launch {
            try {
                leaderBoardResultLiveData.value = RequestResult.Loading("loading")
                // reattemptResumeState is read when the coroutine runs. Until
                // fetchReattemptResumeState has finished, the value passed is null.
                val data = welnoNexRepo.getLeaderBoardData(
                    testId,
                    sectionData,
                    fromPrepared,
                    reattemptResumeState,
                    pdfID,
                )
                leaderBoardResultLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {

                leaderBoardResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun showSuperUpgradePopup() {
        // This only raises the loading flag; the popup data comes from fetchSuperUpgradePopupData
        // and fetchSuperUpgradeHeadlineData.
        superUpgradeLoadingLiveData.value = true
    }

    fun fetchPreparedTestAnalysis() {
        viewModelScope.launch {
            try {
                // Passing a null section asks the repository for the whole test, while
                // fetchPreparedTestAnalysisBySection passes a section. A null result or an
                // exception publishes nothing, so observers keep their previous value.
                val data = welnoNexRepo.getTestAnalysisData(null, reattemptResumeState)
                data?.let {
                    analysisResultLiveData.value = RequestResult.Success(it)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun fetchPreparedTestAnalysisBySection(sectionData: SectionViewData?) {
        viewModelScope.launch {
            try {
                // The section result goes to sectionAnalysisLiveData, the same LiveData that
                // loadAnalysisData writes to, so the later of the two calls decides what observers
                // see.
                val data = welnoNexRepo.getTestAnalysisData(sectionData, reattemptResumeState)
                data?.let {
                    sectionAnalysisLiveData.value = RequestResult.Success(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun fetchReattemptResumeState(testId: String) {
        viewModelScope.launch {
            try {
                val resumeState =
                    welnoNexRepo.getReattemptResumeState(testId, sectionIndex + 1)
                reattemptResumeState = resumeState?.data
            } catch (e: Exception) {
            }
        }
    }

    fun showLoading() {
        loadingLiveData.value = true
    }

    fun setLanguage(lang: String) {
        languageLiveData.value = lang
    }

    fun fetchSuperUpgradePopupData() {
        viewModelScope.launch {
            try {
                val data = welnoNexRepo.getUpgradeSuperPopupData()
                // Both super-upgrade fetches report failure through the same
                // superUpgradeErrorLiveData, so an observer cannot tell which of the two requests
                // failed.
                superUpgradePopupItemsLiveData.value = data
            } catch (e: Exception) {
                superUpgradeErrorLiveData.value = true
            }
        }
    }

    fun setPopupVisible(isVisible: Boolean) {
        popupVisibleLiveData.value = isVisible
    }

    fun fetchSuperUpgradeHeadlineData() {
        viewModelScope.launch {
            try {
                val data = welnoNexRepo.getSuperUpgradePopupHeadlineData()
                superUpgradePopupDataLiveData.value = data
            } catch (e: Exception) {
                superUpgradeErrorLiveData.value = true
            }
        }
    }

    fun fetchTestAnalysis(
        testId: String,
        testsProjection: String,
        testAnalysisProjection: String,
        testRecommendCourseProjection: String,
        selectedLang: String,
        parentId: String,
        parentType: String,
        lessonId: String,
        sectionIndex: Int,
        showAnswer: Boolean,
        isPrepared: Boolean,
        pdfID: String
    ) {
        // Loading is published at the start, but a successful load posts no Success here. The
        // completion signal is preparedTestLiveData, which goes to false at the start and to true
        // only when the repository reports loaded.
        viewModelScope.launch {
            try {
                analysisResultLiveData.value = RequestResult.Loading("loading")
                preparedTestLiveData.value = false
                val loaded = welnoNexRepo.fetchTestAnalysis(
                    testId,
                    testAnalysisProjection,
                    testsProjection,
                    testRecommendCourseProjection,
                    selectedLang,
                    parentId,
                    parentType,
                    lessonId,
                    sectionIndex,
                    showAnswer,
                    isPrepared,
                    pdfID
                )
                if (loaded) {
                    // The sectionIndex parameter hides the field, so the qualified name is needed
                    // to write the ViewModel's own sectionIndex. The value stored is the
                    // repository's attemptCount, not the parameter.
                    this@TestSolutionSharedViewModel.sectionIndex =
                        welnoNexRepo.attemptCount
                    testPrepared = welnoNexRepo.isLiveTest
                    // postValue hands the true value over through the main thread and delivers it
                    // after the current main-thread work, so it arrives later than the values set
                    // directly with value.
                    preparedTestLiveData.postValue(true)
                }
            } catch (e: Exception) {

                analysisResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchTestQuestions(
        testId: String,
        filter: String,
        extraFilter: String?,
        projection: String,
        selectedLang: String,
        leaderboardExist: Boolean,
        parentId: String,
        parentType: String,
        lessonId: String,
        showAnswer: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Loading is published before the repository call, and any exception from that
                // call replaces it with an Error result.
                questionsResultLiveData.value = RequestResult.Loading("loading")
                val questions = welnoNexRepo.fetchTestQuestions(
                    testId,
                    filter,
                    extraFilter,
                    projection,
                    selectedLang,
                    leaderboardExist,
                    parentId,
                    parentType,
                    lessonId,
                    showAnswer
                )
                val lang = welnoNexRepo.getSavedTestLang()
                // A saved test language becomes the search query only when there is no leaderboard
                // and the language is neither null nor empty. In that case searchFilterApplied is
                // set; otherwise the flag keeps its earlier value.
                if (!lang.isNullOrEmpty() && !leaderboardExist) {
                    searchQueryLiveData.value = lang
                    searchFilterApplied = true
                }
                // The query is published before Success, so observers of searchQueryLiveData
                // receive it before the questions arrive.
                questionsResultLiveData.value = RequestResult.Success(questions)
                proficiencyLiveData.value = welnoNexRepo.testId
            } catch (e: Exception) {
                questionsResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchTestState(testId: String) {
        viewModelScope.launch {
            try {
                testStateLiveData.value = RequestResult.Loading("")
                val testState = welnoNexRepo.fetchTestState(testId)
                // proficiencyType is null when the repository returns no state or a state without
                // data, and that null is still published.
                val proficiencyType = testState?.data?.proficiencyType
                proficiencyTypeLiveData.value = proficiencyType
                // The state is stored on the repository before Success is published, so repository
                // calls triggered by observers of Success already see it.
                this@TestSolutionSharedViewModel.welnoNexRepo.testState = testState
                testStateLiveData.value = RequestResult.Success(testState)
            } catch (e: Exception) {
                testStateLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun loadSuggestions() {
        // The languages are copied into a new ArrayList, so later changes to the repository's list
        // do not alter the published value.
        suggestionsLiveData.value = ArrayList(welnoNexRepo.languages)
    }

    fun loadLeaderBoardRank() {
        // This publishes whatever rank item the repository currently holds and does not make a
        // network call.
        leaderBoardRankLiveData.value = welnoNexRepo.getRankItem()
    }

    /**
     * These four methods change repository state only. They publish nothing, so callers must
     * reload a list themselves to show the change.
     */
    fun removeQuestionFromReview(questionId: String) {
        welnoNexRepo.markBookmarked(questionId)
    }

    fun addQuestionToReview(questionId: String) {
        welnoNexRepo.unmarkBookmarked(questionId)
    }

    fun filterByCategory(category: String) {
        welnoNexRepo.checkCategory(category)
    }

    fun updateQuestionStatus(status: Boolean, quesId: String) {
        welnoNexRepo.setQuestionBookmarked(status, quesId)
    }

    /**
     * These private mutable LiveData fields are exposed only through the getters below, which
     * return them typed as read-only LiveData.
     */
    private val dismissMeldaVexSheetLiveData = MutableLiveData<Boolean>()
    private val showTestPassLiveData = MutableLiveData<String?>()
    private val showUpgradePopupLiveData = MutableLiveData<Event<Boolean>>()

    fun getDismissMeldaVexSheet(): LiveData<Boolean> = dismissMeldaVexSheetLiveData

    fun getShowTestPass(): LiveData<String?> = showTestPassLiveData

    fun getShowUpgradePopup(): LiveData<Event<Boolean>> = showUpgradePopupLiveData

    /**
     * The promotion list is on screen: the upgrade-to-super or share popup is offered once, as an
     * event, so a re-created observer does not show it again.
     */
    fun onPromotionLoaded() {
        // A new Event is created on each call, so every call can show the popup once even when its
        // value equals the previous one.
        showUpgradePopupLiveData.value = Event(true)
    }
}

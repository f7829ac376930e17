/*
 * Drives a goal's landing screen. It loads page state from a use case flow, exposes it as a mapped
 * UI state, and pages a list of tests into view a few at a time. Fetched tests pile up in a
 * private list, and the UI state holds only a visible prefix of that list. revealMoreTests grows
 * the prefix by PAGE_SIZE and calls fetchCalviVik for another batch of ten when too few loaded
 * tests remain. A full list of up to 100 tests and the post-purchase data live in their own public
 * flows, apart from the main state.
 */
package welrira.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.welriRa.CalviVikData
import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.welriRa.landing.WelriRaPostPurchaseRepo
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaLandingViewModelState
import com.dornerio.tbapp.tb_super.welriRa.models.WelriRaPrePurchaseLandingUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min
import welrira.GetFreeAnswerWritingModulesUseCase
import welrira.GetCalviVikUseCase
import welrira.GetMockTestSeriesUseCase
import welrira.GetWelriRaComponentsSequenceUseCase
import welrira.GetWelriRaGoalPageDataUseCase
import welrira.GetWelriRaGoalSubscriptionsUseCase
import welrira.GetWelriRaLandingPageDataUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase

/**
 * Number of tests added to the visible prefix on each reveal step.
 */
const val PAGE_SIZE = 4

/**
 * goalId is fixed for the main flow and for paging, while fetchCalviVikList and
 * fetchPostPurchasePageData take their own goalId argument.
 */
class WelriRaLandingViewModel(
    private val goalId: String,
    private val getPageDataUseCase: GetWelriRaLandingPageDataUseCase,
    private val getCalviVikUseCase: GetCalviVikUseCase
) :
    ViewModel() {
    private val postPurchaseRepo = WelriRaPostPurchaseRepo()
    /**
     * The positional order of the state fields is the same in every copy call below: isLoading,
     * errorMessage, goalTitle and so on, ending with goalBottomStickyData. It starts loading, with
     * empty lists, a null test list and hasMoreCalviVik false, so revealMoreTests does nothing
     * until data arrives.
     */
    private val _uiState = MutableStateFlow(WelriRaLandingViewModelState(true, null, "", emptyList(), emptyList(), null, null, null, false, null, null, null, null, null))
    /**
     * Eager sharing maps each state change into UI state right away, and the initial value is
     * converted here so subscribers never see a gap.
     */
    val uiState: StateFlow<WelriRaPrePurchaseLandingUiState> =
        _uiState.map { it.toUiState() }.stateIn(viewModelScope, SharingStarted.Eagerly, _uiState.value.toUiState())

    /**
     * All tests fetched so far, in fetch order; the UI state's calviVik is always a prefix of this
     * when set by paging, and its size is the offset for the next fetch.
     */
    private val _testsList = MutableStateFlow<List<TestSeriesSectionTest>>(ArrayList())
    val calviVik = MutableStateFlow(CalviVikData())
    val postPurchaseData = MutableStateFlow(WelriRaPostPurchasePageData(false, false, false))

    /**
     * Shows the next PAGE_SIZE tests from memory, or fetches first when fewer than PAGE_SIZE
     * unshown tests are left and the server may have more.
     */
    fun revealMoreTests(){
        val state = _uiState.value
        val size = (state.calviVik?.size ?: 0)
        if(size < _testsList.value.size) {
            // Example: with 10 loaded and 8 visible, 2 remain, so a fetch runs if more exist;
            // otherwise the else branch shows min(12, 10) = 10.
            if (_testsList.value.size - size < PAGE_SIZE  && state.hasMoreCalviVik){
                // need to load more tests
                fetchCalviVik()
            } else {
                // Example: 10 loaded and 4 visible gives min(8, 10) = 8 visible.
                val newmax = min(size + PAGE_SIZE, _testsList.value.size)
                _uiState.update {
                    it.copy(it.isLoading, it.errorMessage, it.goalTitle, it.componentSequence, it.moreIncludedItems, it.specialFeatures, it.dailyMainsQues, _testsList.value.subList(0, newmax), it.hasMoreCalviVik, it.moreOfferings, it.purchasePlans, it.faqs, it.purchaseState, it.goalBottomStickyData)
                }
            }
        } else if (state.hasMoreCalviVik) {
            fetchCalviVik()
        }
    }

    /**
     * Marks loading and clears any earlier error before starting the flow, keeping the rest of the
     * state.
     */
    fun prepareInitialPageData(){
        _uiState.update {
            it.copy(true, null, it.goalTitle, it.componentSequence, it.moreIncludedItems, it.specialFeatures, it.dailyMainsQues, it.calviVik, it.hasMoreCalviVik, it.moreOfferings, it.purchasePlans, it.faqs, it.purchaseState, it.goalBottomStickyData)
        }
        viewModelScope.launch {
            try {
                // collect suspends until the flow ends, and each emission is applied by
                // StateCollector.
                getPageDataUseCase(goalId).collect(StateCollector())
            } catch (exc: Exception) {
                exc.message
                _uiState.update {
                    // Errors thrown by the flow itself land here. A null message becomes the text
                    // "null".
                    it.copy(false, exc.message.toString(), it.goalTitle, it.componentSequence, it.moreIncludedItems, it.specialFeatures, it.dailyMainsQues, it.calviVik, it.hasMoreCalviVik, it.moreOfferings, it.purchasePlans, it.faqs, it.purchaseState, it.goalBottomStickyData)
                }
            }
        }
    }


    /**
     * Turns each request result into a new state. Loading and Error keep the current data, while
     * Success replaces every field with the fetched state.
     */
    private inner class StateCollector : FlowCollector<RequestResult<WelriRaLandingViewModelState>> {
        override suspend fun emit(result: RequestResult<WelriRaLandingViewModelState>) {
            _uiState.update { state ->
                when (result) {
                    is RequestResult.Loading -> state.copy(true, null, state.goalTitle, state.componentSequence, state.moreIncludedItems, state.specialFeatures, state.dailyMainsQues, state.calviVik, state.hasMoreCalviVik, state.moreOfferings, state.purchasePlans, state.faqs, state.purchaseState, state.goalBottomStickyData)
                    is RequestResult.Success -> {
                        // The first batch of tests seeds the accumulated list, which later fetches
                        // use as their offset.
                        if (!result.data.calviVik.isNullOrEmpty())
                        _testsList.update {
                            val l = it.toMutableList()
                            l.addAll(result.data.calviVik ?: emptyList())
                            l
                        }
                        // Here calviVik is the fetched list as returned, not cut to PAGE_SIZE.
                        state.copy(false, null, result.data.goalTitle, result.data.componentSequence, result.data.moreIncludedItems, result.data.specialFeatures, result.data.dailyMainsQues, result.data.calviVik, result.data.hasMoreCalviVik, result.data.moreOfferings, result.data.purchasePlans, result.data.faqs, result.data.purchaseState, result.data.goalBottomStickyData)
                    }
                    is RequestResult.Error -> state.copy(false, result.error.message.toString(), state.goalTitle, state.componentSequence, state.moreIncludedItems, state.specialFeatures, state.dailyMainsQues, state.calviVik, state.hasMoreCalviVik, state.moreOfferings, state.purchasePlans, state.faqs, state.purchaseState, state.goalBottomStickyData)
                }
            }
        }
    }

    /**
     * Requests the next batch of up to 10 tests, starting after everything loaded so far, and
     * reveals up to PAGE_SIZE more of them.
     */
    fun fetchCalviVik(){
        viewModelScope.launch {
            try {
                val limit = 10
                val listsize = _testsList.value.size
                val l = _uiState.value.calviVik
                // The visible count is read before the suspending call, so the new prefix is
                // measured from what was shown when the fetch began.
                val s = l?.size ?: 0
                val result =
                    getCalviVikUseCase.invoke(
                        goalId,listsize, limit)
                _uiState.update { state ->
                    if (result?.tests.isNullOrEmpty()){
                        // An empty or null batch ends paging by setting hasMoreCalviVik to false,
                        // and the visible list stays as it is.
                        state.copy(state.isLoading, state.errorMessage, state.goalTitle, state.componentSequence, state.moreIncludedItems, state.specialFeatures, state.dailyMainsQues, state.calviVik, false, state.moreOfferings, state.purchasePlans, state.faqs, state.purchaseState, state.goalBottomStickyData)
                    } else {
                        _testsList.update {
                            val tests = it.toMutableList()
                            tests.addAll(result?.tests ?: emptyList())
                            tests
                        }
                        // Example: 8 visible and 18 loaded after the append gives a prefix of
                        // min(12, 18) = 12.
                        val newsize = min(s + PAGE_SIZE, _testsList.value.size)
                        val calviVik = _testsList.value.subList(0, newsize)
                        // A full batch of exactly 10 is taken to mean more may exist, and a
                        // shorter one ends paging.
                        val hasMoreCalviVik = (result?.tests?.size == limit)
                        state.copy(state.isLoading, state.errorMessage, state.goalTitle, state.componentSequence, state.moreIncludedItems, state.specialFeatures, state.dailyMainsQues, calviVik, hasMoreCalviVik, state.moreOfferings, state.purchasePlans, state.faqs, state.purchaseState, state.goalBottomStickyData)
                    }
                }

            } catch (exc: Exception) {
                exc.message
            }
        }
    }


    /**
     * Loads up to 100 tests in one request into the separate calviVik flow, not touching the paged
     * UI state.
     */
    fun fetchCalviVikList(goalId: String) {
        viewModelScope.launch {
            try {
                val result =
                    getCalviVikUseCase.invoke(goalId, 0, 100)
                // An empty or null result leaves calviVik unchanged, and any earlier data stays.
                if (!result?.tests.isNullOrEmpty()) {
                    // The non-null assertion holds because the check above has ruled out a null or
                    // empty list.
                    val l = result?.tests!!.toMutableList()
                    val data = CalviVikData(
                        l
                    )
                    calviVik.update { data }
                }
            } catch (exc: Exception) {
                exc.message
            }
        }
    }

    /**
     * Sets a loading flag, then replaces the whole post-purchase state with the repository's
     * result.
     */
    fun fetchPostPurchasePageData(goalId: String) {
        viewModelScope.launch {
            postPurchaseData.update { it.copy(isLoading = true) }
            try {
                val data = postPurchaseRepo.getPostPurchasePageData(goalId)
                postPurchaseData.update {
                    data
                }
            } catch (exc: Exception) {
                // On failure, isLoading is cleared and the other two flags are set to false and
                // true by position.
                postPurchaseData.update { it.copy(isLoading = false, false, true) }
            }
        }
    }

    companion object Factory {
        /**
         * Builds the landing use case from its sub-use-cases over the two repositories.
         * GetCalviVikUseCase is created twice, once inside the landing use case and once for
         * paging.
         */
        fun factory(goalId: String, repo: WelriRaRepo, goalSubsRepo: AlnoLiaPageRepo) : ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T {
                    // The cast ignores modelClass, so this factory is only valid when asked for
                    // this view model type.
                    return WelriRaLandingViewModel(
                        goalId,
                        GetWelriRaLandingPageDataUseCase(
                            GetWelriRaComponentsSequenceUseCase(repo), GetWelriRaGoalPageDataUseCase(repo),
                            GetCalviVikUseCase(repo), GetMockTestSeriesUseCase(repo), GetWelriRaGoalSubscriptionsUseCase(goalSubsRepo),
                            PurchaseStateUseCase(goalSubsRepo), GoalBottomStickyUseCase(goalSubsRepo),
                            GetFreeAnswerWritingModulesUseCase(repo)
                        ),
                        GetCalviVikUseCase(repo)
                    ) as T
                }
            }
        }
    }

}

/*
 * Drives a home dashboard. getHomePageData loads the first page of items from homeRepo into
 * homePageState, and getMoreRecommendedGoals then pages further recommended goal cards from
 * getQuataTecUseCase into the goals model already in that list. The private page offset and the
 * items list are shared across these calls and are reset by each full reload. The NPS callbacks
 * persist the current items, fire one-shot analytics events and emit start params. The
 * notification count is fetched separately into its own LiveData as a RequestResult.
 */
package app.home

import access.AccessInfoUseCase
import app.analytics2.NPSEventAttributes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel
import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import app.common.OneShotEvent
import app.quatatec.GetQuataTecUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nps.callback.NpsDashboardCallback

class HomeViewModel(
    private val notificationRepo: NotificationRepo,
    private val homeRepo: HomeRepo,
    private val getQuataTecUseCase: GetQuataTecUseCase
) : ViewModel(), AccessInfoUseCase, NpsDashboardCallback {
    // -1 marks that no more recommended goals are available
    private var page: Int = 0
    /**
     * Set once in dashboardComponentSeen and never cleared here, so the seen event and postSeen
     * happen at most once per view model instance.
     */
    override var isComponentSeen: Boolean = false
    private val pageSize = 3
    private val notificationCountLiveData = MutableLiveData<RequestResult<Any>>()
    private val loadingLiveData = MutableLiveData<Boolean>(null)
    /**
     * Holds the list from the latest successful getHomePageData; persistAndRefreshList saves and
     * republishes exactly this list.
     */
    private var items = ArrayList<Any>()
    val notificationCount: MutableLiveData<RequestResult<Any>>
        get() = notificationCountLiveData
    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    val homePageState = MutableStateFlow(HomePageData())
    override val npsStartEvent = SingleLiveEvent<NPSStartParams>()
    private var ratingEvent: MutableLiveData<OneShotEvent<NPSEventAttributes>> = MutableLiveData()
    val ratingEventLive: MutableLiveData<OneShotEvent<NPSEventAttributes>> = ratingEvent
    private var componentEvent: MutableLiveData<OneShotEvent<NPSEventAttributes>> = MutableLiveData()
    val componentEventLive: MutableLiveData<OneShotEvent<NPSEventAttributes>> = componentEvent

    // A tap on the pass pro pitch card; HomeFragment shows the pass sheet and clears it.
    private val talneVikPitchEvent = MutableLiveData<Boolean?>()
    /**
     * Returns the mutable LiveData itself, so the observer can reset the value after handling the
     * tap.
     */
    fun getTalneVikPitchEvent(): MutableLiveData<Boolean?> = talneVikPitchEvent
    fun onTalneVikPitchClicked() {
        talneVikPitchEvent.value = true
    }

    override fun dashboardComponentSeen(state: NPSDashboardUIState) {
        // The flag is set before the coroutine starts, so repeat calls are dropped at once; if
        // postSeen throws, the error is only printed and the flag stays true, so it is not
        // retried.
        if (isComponentSeen) return
        isComponentSeen = true

        viewModelScope.launch {
            try {
                postComponentEvent(state)
                homeRepo.postSeen(state.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postComponentEvent(state: NPSDashboardUIState) {
        val attributes = NPSEventAttributes(
            productType = "component",
            type = state.type,
            category = state.journey ?: -1
        )
        componentEvent.value = OneShotEvent(attributes)
    }

    override fun persistAndRefreshList(){
        homeRepo.updateNpsItems(items)
        updateList(items)
    }

    fun hasEnoughRecommendedGoals(list: List<Any>): Boolean {
        val goalsModel = list.findLast { it is RecommendedGoalsUIModel } as? RecommendedGoalsUIModel
        // Elvis binds tighter than >=, so this reads (size ?: 0) >= pageSize. With pageSize 3, a
        // goals model holding 2 cards or no goals model gives false, and callers then mark the end
        // of recommended goals.
        return goalsModel?.recommendedQuataTec?.size ?: 0 >= pageSize
    }

    fun getHomePageData(showLoader: Boolean) {

        if (showLoader) homePageState.update {
            it.copy(
                isLoading = true,
                isEndOfRecommendedGoals = false,
                isRecommendedGoalsLoading = false
            )
        }

        viewModelScope.launch {

            try {
                // Resetting to 0 restarts paging after a reload and also clears the -1 end marker.
                page = 0
                val response = homeRepo.getHomePageItemsData(pageSize)
                response.npsStartParams?.let { npsStartEvent.value = it }

                // A new items list is built and handed to the state, so persistAndRefreshList
                // later works on what was loaded last.
                items = ArrayList(response.list)

                homePageState.update {
                    it.copy(
                        pageUIItems = items,
                        isLoading = false,
                        isEndOfRecommendedGoals = !hasEnoughRecommendedGoals(items),
                        isRecommendedGoalsLoading = false
                    )
                }
            } catch (e: Exception) {
                // On any failure, pageUIItems keeps its previous value, and paging is shut off by
                // marking the end of goals.
                homePageState.update {
                    it.copy(
                        isLoading = false,
                        isError = true,
                        isEndOfRecommendedGoals = true,
                        isRecommendedGoalsLoading = false
                    )
                }
            }
        }
    }

    fun updateList(list: List<Any>?) {
        // A null list leaves the state untouched.
        list?.let { newList ->
            homePageState.update {
                it.copy(
                    pageUIItems = newList,
                    isLoading = false,
                    isEndOfRecommendedGoals = !hasEnoughRecommendedGoals(newList),
                    isRecommendedGoalsLoading = false
                )
            }
        }
    }

    // The NPS card's callbacks (NpsDashboardCallback) are the seen and rating handlers above.
    override fun onDashboardStateChanged(state: NPSDashboardUIState) = dashboardComponentSeen(state)

    override fun onStartRequested(params: NPSStartParams) = onRatingClicked(params)

    override fun showLoading() {
        loadingLiveData.value = true
    }

    override fun onRatingClicked(startParams: NPSStartParams) {
        viewModelScope.launch {
            // The list is saved and republished before the start event and the rating analytics
            // event are emitted.
            persistAndRefreshList()
            npsStartEvent.postValue(startParams)
            postRatingEvent(startParams)
        }
    }

    fun postRatingEvent(params: NPSStartParams) {
        val attributes = NPSEventAttributes(
            productType = "component",
            type = params.npsType,
            category = params.journey
        )
        ratingEvent.value = OneShotEvent(attributes)
    }

    fun getMoreRecommendedGoals() {
        viewModelScope.launch {
            if (page == -1) return@launch
            // The offset advances before the request: after a fresh load of 3 goals, the first
            // call asks for skip 3, limit 3, the next for skip 6.
            page += pageSize
            homePageState.update {
                it.copy(
                    isEndOfRecommendedGoals = false,
                    isRecommendedGoalsLoading = true
                )
            }
            val request = SuperCardRequest(
                isRecommended = true,
                false,
                false,
                limit = pageSize,
                skip = page
            )
            val response = getQuataTecUseCase(request)

            // This is true for a null response (null != false) or an empty one, and either case
            // permanently ends paging until the next reload.
            if (response?.isEmpty() != false) {
                page = -1
                homePageState.update {
                    it.copy(
                        isEndOfRecommendedGoals = true,
                        isRecommendedGoalsLoading = false
                    )
                }
                return@launch
            }

            // Without a goals model in the current list, there is nowhere to merge new cards, so
            // the coroutine stops here.
            val existingGoalsModel = homePageState.value.pageUIItems
                .findLast { it is RecommendedGoalsUIModel } as? RecommendedGoalsUIModel
                ?: return@launch

            // Existing cards come first and new ones follow: 3 existing plus 2 fetched gives 5.
            val newCards = existingGoalsModel.recommendedQuataTec?.toMutableList()
            newCards?.addAll(response.toMutableList())
            // A short page, such as 2 of 3, marks the end in state, but page is not set to -1, so
            // a later call still sends a request.
            val isEmpty = response.size < pageSize

            // Every goals model in the current list is changed in place to hold the merged cards;
            // the list itself is not rebuilt.
            homePageState.value.pageUIItems.filterIsInstance<RecommendedGoalsUIModel>().forEach {
                it.recommendedQuataTec = newCards
            }
            homePageState.update {
                it.copy(
                    pageUIItems = homePageState.value.pageUIItems,
                    isEndOfRecommendedGoals = isEmpty,
                    isRecommendedGoalsLoading = false
                )
            }
        }
    }

    fun getNotificationCountResponse() {
        viewModelScope.launch {
            val response = try {
                val countResponse = notificationRepo.getNotificationCount()
                // Only a non-null response with success true counts as Success; a null response or
                // a false success becomes an Error wrapping a bare Exception.
                when (countResponse?.success) {
                    true -> RequestResult.Success(countResponse)
                    else -> RequestResult.Error(Exception())
                }
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
            // Success and failure are both delivered through the same LiveData.
            notificationCountLiveData.value = response
        }
    }
}

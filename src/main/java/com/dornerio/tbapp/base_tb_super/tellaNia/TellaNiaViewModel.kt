/*
 * Loads goal lists for a goal selection screen and reports goal suggestion analytics.
 * goalSelectionState holds the Loading, Success or Error state of the main list. getCategoryGoals
 * (paged and searchable) and getGoalsForV2GoalSelection both write to it. Popular goals, search
 * results, category tags and analytics events are pushed to observers through separate LiveData
 * fields. The GoalSelectionCallback methods look up the active purchased goals, then set an event
 * LiveData and call the analytics use case. All work runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.dornerio.tbapp.base_tb_super.tellaNia

import app.analytics.usecase.GoalSuggestionEventUseCase
import app.analytics.usecase.PostComponentViewedUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.zaltetia.attributes.ZaltetiaGoalCategoryFiltersAppliedEventAttributes
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalSelectionUIModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalSelectionUIState
import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import app.config.GoalRepository
import goalselection.GoalSelection
import goalselection.GoalSelectionCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import goalselection.usecase.GetV2GoalsSelectionDataUseCase

/**
 * Implements GoalSelectionCallback, so this ViewModel can receive suggestion viewed and clicked
 * notifications directly.
 */
class TellaNiaViewModel : ViewModel(), GoalSelectionCallback {

    /**
     * Only getPopularGoals writes this; it holds either a Success wrapping the repository response
     * or an Error.
     */
    val popularGoalsResult = MutableLiveData<RequestResult<Any>>()
    private var searchResult = MutableLiveData<RequestResult<Any>>()
    val searchGoalsResult: LiveData<RequestResult<Any>>
        get() = searchResult
    private val repo = TellaNiaRepo()
    var lastQuery: String? = ""
    private var pendingResult = MutableLiveData<RequestResult<Any>>()

    /**
     * Starts as Loading, and observers read it only through the read-only goalSelectionStateFlow.
     */
    private val goalSelectionState = MutableStateFlow<GoalSelectionUIState>(GoalSelectionUIState.Loading)
    val goalSelectionStateFlow = goalSelectionState.asStateFlow()
    private val getGoalsSelectionData = GetV2GoalsSelectionDataUseCase(preLandingRepo = repo)
    /**
     * Stays null until a getCategoryGoals call with getTags = true gets a successful tags
     * response.
     */
    private var _categoryTags = MutableLiveData<List<GoalCategoryTag>?>(null)
    val categoryTags: LiveData<List<GoalCategoryTag>?>
        get() = _categoryTags
    private val postComponentViewedUseCase = PostComponentViewedUseCase(ComponentViewedRepo())
    var goalSuggestionEvent = MutableLiveData<GoalSuggestionEventAttributes>()
    private val goalSuggestionEventUseCase = GoalSuggestionEventUseCase(ComponentViewedRepo())
    var goalSuggestionClickedEvent = MutableLiveData<GoalSuggestionClickedEventAttributes>()
    private val _categoryFiltersAppliedEvent = MutableLiveData<Any>()
    val categoryFiltersAppliedEvent: LiveData<Any>
        get() = _categoryFiltersAppliedEvent

    /**
     * Sets the event with clickText, screen and type in that order, plus the current goal's
     * category title, or an empty string when there is no current goal.
     */
    fun trackCategoryFiltersApplied(clickText: String, type: String, screen: String) {
        _categoryFiltersAppliedEvent.value = ZaltetiaGoalCategoryFiltersAppliedEventAttributes(
            clickText,
            screen,
            type,
            GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        )
    }

    /**
     * Builds a fixed tag with a constant id and the title "All", separate from the tags the
     * repository returns.
     */
    fun allCategoryTag() = GoalCategoryTag(id = "type_all_generic_filter", title = "All")

    /**
     * Page 0 starts a fresh list, and any higher page appends to the goals already shown. For
     * example, with 10 goals in a Success state, a page 1 call that returns 10 more leaves 20
     * categoryGoals.
     */
    fun getCategoryGoals(categoryIds: String, page: Int = 0, searchText: String? = null, getTags: Boolean = false) {
        viewModelScope.launch {
            // filters is filled only on page 0 without search text. On every other call it stays
            // empty, so the rebuilt model carries an empty categoryFilters list.
            var filters: List<GoalCategoryTag> = listOf()
            if (page == 0) {
                if (searchText.isNullOrEmpty()) {
                    goalSelectionState.value = GoalSelectionUIState.Loading
                    // Any result other than a Success, or a Success with no tags, gives an empty
                    // filter list.
                    filters = (repo.getGoalCategoryFilterTags() as? RequestResult.Success)?.data?.data?.tags ?: listOf()
                } else if (goalSelectionStateFlow.value is GoalSelectionUIState.Success) {
                    // A new search on page 0 clears only categoryGoals and keeps the rest of the
                    // current model, so the old results disappear while the search runs.
                    val currentGoalSelectionState =
                        goalSelectionStateFlow.value as GoalSelectionUIState.Success
                    goalSelectionState.value = currentGoalSelectionState.copy(
                        currentGoalSelectionState.uiModel.copy(categoryGoals = arrayListOf())
                    )
                }
            }
            try {
                val response = repo.getGoalsCardWithSubDataAsync(
                    filter = categoryIds,
                    page = page,
                    searchTerm = searchText.orEmpty()
                ).await()

                val quataTec = response?.data?.quataTec

                // The tags request is awaited right after it starts, so it runs after the goals
                // request and not alongside it. Non-Success results leave _categoryTags unchanged.
                if (getTags) {
                    val categoryTagsDeferred = async {
                        repo.getGoalCategoryFilterTags(parent = categoryIds)
                    }

                    val tagsResponse = categoryTagsDeferred.await()
                    when (tagsResponse) {
                        is RequestResult.Success -> {
                            val responseData = tagsResponse.data?.data
                            if (responseData != null) {
                                _categoryTags.value = responseData.tags?.toMutableList()
                            }
                        }

                        else -> {}
                    }
                }

                // A null or empty page of goals skips the list rebuild.
                if (!quataTec.isNullOrEmpty()) {
                    if (goalSelectionState.value is GoalSelectionUIState.Success) {
                        val goals: ArrayList<GoalCard> = arrayListOf()
                        // Earlier goals are copied in first, so new results are appended after
                        // them.
                        if (page > 0) {
                            (goalSelectionState.value as GoalSelectionUIState.Success).apply {
                                uiModel.categoryGoals?.toMutableList()
                                    ?.let { categoryGoals ->
                                        goals.addAll(
                                            categoryGoals
                                        )
                                    }
                            }
                        }
                        goals.addAll(quataTec)
                        // Every rebuilt model has empty purchasedGoals and allGoals lists,
                        // whatever the previous model held.
                        goalSelectionState.update {
                            val model = GoalSelectionUIModel(
                                categoryFilters = filters,
                                purchasedGoals = listOf(),
                                allGoals = listOf(),
                                categoryGoals = goals
                            )
                            GoalSelectionUIState.Success(model)
                        }
                    } else {
                        // When the state is Loading or Error, the model is built from this page
                        // alone, even when page > 0.
                        goalSelectionState.update {
                            val model = GoalSelectionUIModel(
                                purchasedGoals = listOf(),
                                allGoals = listOf(),
                                categoryFilters = filters,
                                categoryGoals = quataTec.toMutableList()
                            )
                            GoalSelectionUIState.Success(model)
                        }
                    }
                } else if (goalSelectionState.value is GoalSelectionUIState.Success) {
                    // An empty page during a Success keeps the current goals and only sets msg. If
                    // the state is not Success, nothing changes, so a page 0 Loading state stays
                    // Loading.
                    goalSelectionState.update {
                        val currentModel = (goalSelectionState.value as GoalSelectionUIState.Success)
                            .uiModel.copy(msg = "No more data")
                        GoalSelectionUIState.Success(currentModel)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from await, replaces the whole state with Error, so
                // the goals already loaded are dropped.
                e.printStackTrace()
                goalSelectionState.value = GoalSelectionUIState.Error(e)
            }
        }
    }

    fun getGoalsForV2GoalSelection(goalIds: String, categoryIds: String) {
        viewModelScope.launch {
            // Loading is always set first, so the screen shows loading even when a Success state
            // already exists.
            goalSelectionState.value = GoalSelectionUIState.Loading
            try {
                val uiModel = getGoalsSelectionData.invoke(goalIds, categoryIds)
                if (uiModel != null) {
                    goalSelectionState.value = GoalSelectionUIState.Success(uiModel)
                } else {
                    // A null result from the use case is turned into an Error and is not treated
                    // as an empty list.
                    goalSelectionState.value =
                        GoalSelectionUIState.Error(Throwable("No data received for goal selection screen."))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                goalSelectionState.value = GoalSelectionUIState.Error(e)
            }
        }
    }


    fun getPopularGoals() {
        viewModelScope.launch {
            try {
                // A null response becomes an Error wrapping "No data", and a thrown exception
                // becomes an Error wrapping that exception.
                val response = repo.getRecommendedGoalsWithHeading()
                if (response != null)
                    popularGoalsResult.value = RequestResult.Success(response)
                else
                    popularGoalsResult.value = RequestResult.Error(Exception("No data"))
            } catch (e: Exception) {

                popularGoalsResult.value = RequestResult.Error(e)
            }
        }
    }

    fun postSuperPageVisitedApiCall(screen: String, entityId: String) {
        viewModelScope.launch {
            // The component view is posted with the screen and entityId, and an empty string as
            // the third argument.
            postComponentViewedUseCase.postComponentViewed(
                screen,
                entityId,
                ""
            )
        }
    }

    fun searchGoalsByName(query: String) {
        viewModelScope.launch {
            // The outer assignment runs after the try expression. Observers first see the Loading
            // value set inside the try, then the Success or Error value that replaces it.
            searchResult.value =
                try {
                    searchResult.value = RequestResult.Loading("")
                    val response = repo.searchGoalByQuery(query)
                    RequestResult.Success(response)
                } catch (e: Exception) {
                    RequestResult.Error(e)
                }
        }
    }

    override fun goalSuggestionViewed(attributes: GoalSelection) {
        viewModelScope.launch {
            // joinToString uses its default ", " separator. For example, the purchased goals ["A",
            // "B"] give "A, B" with isPaid true, and an empty list gives "" with isPaid false.
            val selectedCategories = repo.getactivePurchasedGoals()
            val categoryAvailable = selectedCategories.isNotEmpty()
            val categoryName = selectedCategories.joinToString()
            goalSuggestionEvent.value = GoalSuggestionEventAttributes(
                screen = attributes.screen,
                goalId = attributes.goalId,
                goalName = attributes.goalName,
                purchasedGoals = categoryName,
                isPaid = categoryAvailable
            )
            // The suggested goal is passed as suggestionGoalId here, while goalSuggestionClicked
            // passes it as goalId.
            goalSuggestionEventUseCase(
                attributes.screen,
                categoryAvailable,
                categoryName,
                suggestionGoalId = attributes.goalId
            )
        }
    }

    /**
     * Follows the same steps as goalSuggestionViewed, and also records the current goal's category
     * title, or an empty string when there is no current goal.
     */
    override fun goalSuggestionClicked(attributes: GoalSelection) {
        viewModelScope.launch {
            val selectedCategories = repo.getactivePurchasedGoals()
            val categoryAvailable = selectedCategories.isNotEmpty()
            val categoryName = selectedCategories.joinToString()
            goalSuggestionClickedEvent.value = GoalSuggestionClickedEventAttributes(
                screen = attributes.screen,
                goalId = attributes.goalId,
                goalName = attributes.goalName,
                isPaid = categoryAvailable,
                purchasedGoals = categoryName,
                category = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
            )
            // The event LiveData is set before this call, so observers are notified even if the
            // use case call fails.
            goalSuggestionEventUseCase(
                attributes.screen,
                categoryAvailable,
                categoryName,
                goalId = attributes.goalId
            )
        }
    }
}

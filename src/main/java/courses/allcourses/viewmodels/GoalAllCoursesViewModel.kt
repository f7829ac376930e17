/*
 * Holds the state of a goal's all-courses screen and loads it through use cases and repositories,
 * each load in its own coroutine on viewModelScope. The tag-wise path runs in order:
 * loadAllCoursesPage fills pageStateFlow, then loadTagsByLanguage (which needs a Data state) adds
 * an "All Courses" entry to the tag list and calls loadCoursesByTag. loadCoursesByTag caches each
 * tag's courses in coursesByTagMap, with an offset and a "may have more" flag per tag, and
 * publishes them on allSuperCoursesFlow. The preference path fills uiStateFlow, which
 * loadMoreCourses extends and from which several LiveData values are derived. Other calls post
 * events or fill the buy-now strip, and most failures are only logged.
 */
package courses.allcourses.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.config.GoalPromotionState
import app.garmenia.AllCoursesWithPreferencesUiModel
import app.garmenia.BuyNowStripData
import app.educator.usecases.AlnoLiaUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalTitleUseCase
import app.goal.allcourses.GoalCoursesState
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo.GoalAllCoursesRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.viewmodels.AllSuperCoursesUiState
import courses.usecase.GetAllCoursesUseCase
import courses.usecase.GetCoursesByTagIdUseCase
import courses.usecase.GetTagsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * getCoursesByTagIdUseCase is called directly for paging and is also wrapped in the preference use
 * case.
 */
class GoalAllCoursesViewModel(
    val getAllCoursesUseCase: GetAllCoursesUseCase,
    val getCoursesByTagIdUseCase: GetCoursesByTagIdUseCase,
    val getTagsUseCase: GetTagsUseCase
) : ViewModel() {

    companion object {
        /**
         * Serves both as the offset step and as the end-of-list test. A page of 10 means more may
         * follow, while a page of 7 ends paging for that tag.
         */
        private const val PAGE_SIZE = 10
    }
    // loading: show shimmer
    var isLoaded = true

    // Flow to hold all courses page state
    private val _pageStateFlow = MutableStateFlow<GoalCoursesState>(GoalCoursesState.Empty.INSTANCE)
    /**
     * Exposed as MutableStateFlow, so callers can also write it. loadTagsByLanguage reads it to
     * decide whether to run at all.
     */
    val pageStateFlow: MutableStateFlow<GoalCoursesState> = _pageStateFlow

    // goalTitle
    private var goalTitle: String = ""

    // Internal mutable state for toggle
    private val _isLiveClass = mutableStateOf(false)
    /**
     * Read when each request is built, so toggling it affects only later loads and never reloads
     * anything itself.
     */
    val isLiveClass: Boolean get() = _isLiveClass.value

    // Map to store courses by tag ID
    val coursesByTagMap = mutableMapOf<String, MutableList<Any>>()

    /**
     * Plain field, not observable; it is set around the load-more request in loadCoursesByTag.
     */
    var isRefreshing = false
        private set

    // Loading state for each tag during pagination
    val tagLoadingStates = mutableStateMapOf<String, MutableState<Boolean>>()

    // Number of courses loaded for each tag to handle pagination
    val courseCounts = mutableMapOf<String, Int>()
    /**
     * Reset to 0 after each tag reload; nothing else in this class changes it.
     */
    val pageNumber = mutableStateOf(0)

    // default api call
    private val _tagsModels = mutableStateOf<List<TagStatsModel>?>(null)
    /**
     * Exposed mutable, and filled with the same list that goes into the page model.
     */
    val tagsModelsState: MutableState<List<TagStatsModel>?> = _tagsModels

    // by tag id
    private val _allSuperCoursesState = MutableStateFlow(AllSuperCoursesUiState())
    val allSuperCoursesFlow: StateFlow<AllSuperCoursesUiState> = _allSuperCoursesState

    // Return Language at time of api call
    var selectedLangId = ""
        /**
         * Set by loadTagsByLanguage and read later by loadCoursesByTag and fetchAllCourses. It
         * stays empty until tags are first loaded.
         */
        private set

    // HINDI ENGLISH CATEGORY LANGUAGES
    private val _tagStats = MutableStateFlow<List<TagStats>>(emptyList())
    /**
     * Written only by updateSelectedTag.
     */
    val tagStatsFlow = _tagStats

    private val _preferenceQuestionsLive = MutableLiveData(false)
    val preferenceQuestionsLive: MutableLiveData<Boolean> get() = _preferenceQuestionsLive

    // Repository instances
    private val commonRepoInstance by lazy { SuperCommonRepo() }

    private val _loading = MutableLiveData(false)
    val showLoadingLive: LiveData<Boolean> get() = _loading

    private val _componentClickedDataLive = MutableLiveData<ComponentClickedData>()

    private val _newCourseUILive = MutableLiveData(false)
    val showNewCourseLive: LiveData<Boolean> get() = _newCourseUILive

    private val _preferencesLive = MutableLiveData(false)
    val preferencesLive: LiveData<Boolean> get() = _preferencesLive


    // UseCase
    private val goalAllCoursesRepo by lazy {
        // Built on first use, that is, on the first loadCustomTagsWithPreferences call.
        GetCoursesWithPreferenceUseCase(GoalAllCoursesRepositoryImpl(), getCoursesByTagIdUseCase)
    }

    /**
     * Starts as Loading, so showPreferenceCourses and preferenceCoursesAvailable emit nothing
     * until a result arrives.
     */
    private val _uiStateFlow =
        MutableStateFlow<UIState<AllCoursesWithPreferencesUiModel>>(UIState.Loading)
    val uiStateFlow: StateFlow<UIState<AllCoursesWithPreferencesUiModel>> = _uiStateFlow

    /**
     * Both parts stay null until loadBuyNowStripData succeeds.
     */
    private val _buyNowDataFlowState = MutableStateFlow(BuyNowStripData(null, null))
    val buyNowDataFlowState: StateFlow<BuyNowStripData> = _buyNowDataFlowState


    // loading only courses
    private val _loadingMore = MutableStateFlow(false)
    /**
     * Raised only while loadMoreCourses fetches.
     */
    val loadingMoreFlow: MutableStateFlow<Boolean> = _loadingMore

    private val _preferencesSubmittedLive = MutableLiveData(false)
    val preferencesSubmittedLive: MutableLiveData<Boolean> get() = _preferencesSubmittedLive


    fun loadGoalPreferences(goalId: String) {
        // Clearing both values first lets observers tell "loading" (null) apart from a real false.
        _preferencesLive.value = null
        _newCourseUILive.value = null
        viewModelScope.launch {
            val properties = commonRepoInstance.getGoalProperties(goalId)
            // A null properties object or a null field both become false.
            _preferencesLive.value = properties?.hasPreferences == true
            _newCourseUILive.value = properties?.showNewCourseUI == true
        }
    }


    fun updateSelectedTag(selectedIndex: Int, tagsModel: List<TagStats>) {
        // Marks exactly one entry as selected; for example, index 1 of three tags gives false,
        // true, false. An out-of-range index leaves none selected.
        _tagStats.value = tagsModel.toMutableList().mapIndexed { index, tagStats ->
            tagStats.copy(isSelected = index == selectedIndex)
        }
    }

    // Function to load tags based on language ID, goal ID and competition ID
    fun loadTagsByLanguage(
        langId: String,
        goalId: String,
        competitionId: String?,
        subCategoryId: String
    ) {
        // Stored before the state check, so the language is remembered even when no tags are
        // loaded.
        this@GoalAllCoursesViewModel.selectedLangId = langId
        // Does nothing unless the page has already loaded as Data.
        if (pageStateFlow.value is GoalCoursesState.Data) {
            viewModelScope.launch {
                val localTagsList = arrayListOf<TagStatsModel>()
                // For live classes no tags are fetched, so the list holds only the "All Courses"
                // entry.
                if (competitionId != "Live Class") {
                    try {
                        getTagsUseCase.fetchTags(
                            langId,
                            goalId,
                            competitionId,
                            subCategoryId
                        )?.apply {
                            localTagsList.addAll(this)
                        }
                    } catch (e: Exception) {
                        // A failed tag fetch leaves the page, the cache and the tag state as they
                        // were.
                        return@launch
                    }
                }
                try {

                    // Add "All Courses" option to the list
                    localTagsList.add(0, TagStatsModel("All Courses", "", false))
                    if (localTagsList.isNotEmpty()) {
                        // Makes the inserted "All Courses" entry the selected one.
                        localTagsList[0] = localTagsList.first().copy(isSelected = true)
                    }

                    // Clear existing data
                    coursesByTagMap.clear()

                    // Update the flow with new data
                    val pageModel = (pageStateFlow.value as GoalCoursesState.Data).allCoursesPageModel
                    // Passes the page model's other fields back from pageModel, with the new tag
                    // list in place of the old one.
                    val list = pageModel.copy(pageModel.items, pageModel.cheapestSubscription,
                        pageModel.pitchImageDark, pageModel.pitchImageLight, localTagsList,
                        pageModel.goalBottomStickyData)
                    _pageStateFlow.value = GoalCoursesState.Data(list)
                    _tagsModels.value = localTagsList
                    // The first entry is always the inserted "All Courses" model, so its tagId is
                    // the one loaded.
                    val firstTagId = localTagsList.getOrNull(0)?.tagId.orEmpty()
                    // The cache was just cleared, so this fetches rather than reusing old courses.
                    // It only launches its own coroutine, so the reset below runs before those
                    // courses arrive.
                    loadCoursesByTag(firstTagId, goalId, false, subCategoryId)
                    pageNumber.value = 0
                } catch (exp: Exception) {
                }
            }
        }
    }

    // Set the live class toggle
    fun toggleLiveClass(isLive: Boolean) {
        // Only forwards to setLiveClass.
        setLiveClass(isLive)
    }

    // Set the live class state
    fun setLiveClass(isLive: Boolean) {
        _isLiveClass.value = isLive
    }

    /**
     * Does a first load (cached after the first fetch) when isLoadMore is false, and appends the
     * next page when it is true. Results are published on allSuperCoursesFlow.
     */
    fun loadCoursesByTag(
        tagId: String,
        goalId: String,
        isLoadMore: Boolean,
        subCategoryId: String
    ) {
        // Update the state with the previous data and show loading state if not loading more
        _allSuperCoursesState.value =
            _allSuperCoursesState.value.copy(!isLoadMore, coursesByTagMap)
        viewModelScope.launch {
            try {
                if (isLoadMore) { // Load more courses for a given tag
                    // The offset is read before the count grows. After a first load the count is
                    // 10, so the first load-more uses skip 10 and leaves 20, and the next one uses
                    // skip 20.
                    val skip = courseCounts[tagId] ?: 0 // Get the current count of courses
                    courseCounts[tagId] =
                        (courseCounts[tagId] ?: 0) + PAGE_SIZE // Update the course count
                    setRefreshing(true) // Set refreshing state to true
                    // Fetch more courses from the use case
                    val updatedCourseList = getCoursesByTagIdUseCase.invoke(
                        categoryId = tagId,
                        goalId = goalId,
                        selectedLang = this@GoalAllCoursesViewModel.selectedLangId,
                        competetionId = if (isLiveClass) "Live Class" else null,
                        offset = skip,
                        categoryId1 = subCategoryId
                    )
                    setRefreshing(false)
                    // Only tags whose first load created a flag have one to clear here.
                    if (updatedCourseList.size < PAGE_SIZE)  tagLoadingStates[tagId]?.value = false
                    // Add the loaded courses to the map
                    val currentCourses = coursesByTagMap[tagId]
                    // A separate map, so the new state does not share the instance the previous
                    // state holds.
                    val updatedMap = coursesByTagMap.toMutableMap()
                    // Only a tag that already has a cached list gets the new page appended.
                    if (currentCourses != null) updatedMap[tagId] = (currentCourses + updatedCourseList).toMutableList()
                    // Update the state with the new data
                    _allSuperCoursesState.value =
                        AllSuperCoursesUiState(false, updatedMap)
                    // Writes the longer list back into the cache, so the next load-more appends to
                    // it.
                    coursesByTagMap.putAll(updatedMap)
                } else {
                    // A cached tag is shown again without a request, which makes switching back to
                    // a tag cheap.
                    if (coursesByTagMap.containsKey(tagId)) {
                        // Update the state with the existing data
                        _allSuperCoursesState.value = _allSuperCoursesState.value.copy(
                            false,
                            coursesByTagMap
                        )
                    } else {
                        // Load initial courses for the tag
                        val courses = getCoursesByTagIdUseCase.invoke(
                            categoryId = tagId,
                            goalId = goalId,
                            selectedLang = this@GoalAllCoursesViewModel.selectedLangId,
                            competetionId = if (isLiveClass) "Live Class" else null,
                            categoryId1 = subCategoryId
                        )
                        // Store the loaded courses in the map
                        coursesByTagMap[tagId] = courses.toMutableList()
                        // Set the loading state based on whether more courses can be loaded
                        tagLoadingStates[tagId] = mutableStateOf(courses.size == PAGE_SIZE)
                        // Set the course count for the tag
                        courseCounts[tagId] = PAGE_SIZE
                        // Update the state with the new data
                        _allSuperCoursesState.value =
                            AllSuperCoursesUiState(false, coursesByTagMap)
                    }
                }
            } catch (e: Exception) {
                // On failure the state drops its course map and stops loading.
                setRefreshing(false)
                _allSuperCoursesState.value =
                    _allSuperCoursesState.value.copy(false, null)
            }
        }
    }

    suspend fun fetchSubscriptionPage(goalId: String?): String {
        // Returns the goal's title, or an empty string when the title is null.
        return GoalTitleUseCase(AlnoLiaPageRepo()).fetchTitle(goalId).orEmpty()
    }

    // CHECKS PREFERENCES SUBMITTED
    fun loadPreferenceQuestionsSubmitted(goalId: String) {
        viewModelScope.launch {
            try {
                // Stays at its previous value if the request throws.
                _preferenceQuestionsLive.value =
                    commonRepoInstance.getPreferenceQuestionsSubmitted(goalId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works only when uiStateFlow already holds Success. It appends the fetched courses to that
     * data's allCourses list and publishes the same data again.
     */
    fun loadMoreCourses(goalId: String, skip: Int) {
        viewModelScope.launch {
            try {
                val currentState = _uiStateFlow.value
                if (currentState !is UIState.Success) return@launch
                _loadingMore.value = true
                val currentData = currentState.data
                // Requested with empty category ids, so paging here is not tied to a tag.
                val newCourses = getCoursesByTagIdUseCase.invoke(
                    categoryId = "",
                    goalId = goalId,
                    offset = skip,
                    categoryId1 = ""
                )
                currentData.allCourses.addAll(newCourses)
                _uiStateFlow.value = UIState.Success(currentData)
                _loadingMore.value = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun postCourseSubjectTabClick(goalId: String, tagId: String) {
        viewModelScope.launch {
            try {
                // Sends a fixed event name for the goal and tag. Failures are only logged.
                commonRepoInstance.postCourseSubjectTabClickedLead(
                    goalId, tagId, "course_subject_tab_clicked"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // Reports this goal under the fixed key "currentActiveGoal". Failures are only
                // logged.
                commonRepoInstance.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // allcoursespage new call
    fun loadAllCoursesPage(
        goalId: String,
        selectedLangId: String,
        selectedFilterKey: String,
        subCategoryId: String
    ) {
        // Live class mode sends an empty language and the "Live Class" competition id; otherwise
        // the given language is used with no competition.
        viewModelScope.launch {
            when (val state = getAllCoursesUseCase.invoke(
                pageId = goalId,
                langId = if (isLiveClass) "" else selectedLangId,
                competitionId = if (isLiveClass) "Live Class" else null,
                categoryId = selectedFilterKey,
                categoryId1 = subCategoryId
            )) {
                is RequestResult.Loading -> {
                    // A Loading result resets the page to Empty, which also makes
                    // loadTagsByLanguage a no-op until data returns.
                    _pageStateFlow.value = GoalCoursesState.Empty.INSTANCE
                }

                is RequestResult.Success -> {
                    _pageStateFlow.value = GoalCoursesState.Data(state.data)
                }

                is RequestResult.Error -> {
                    _pageStateFlow.value = GoalCoursesState.Error(state.error)
                }
            }
        }
    }

    fun setRefreshing(refresh: Boolean) {
        // Only stores the flag; nothing is notified.
        isRefreshing = refresh
    }

    fun setLoadingLiveValue(isVisible: Boolean) {
        // Drives showLoadingLive for observers.
        _loading.value = isVisible
    }

    // buy now strip data
    fun loadBuyNowStripData(
        goalId: String
    ) {
        viewModelScope.launch {
            try {
                val repo = AlnoLiaPageRepo()
                // The urgency strip's visibility from GoalPromotionState is passed to getAlnoLia
                // as two opposite flags.
                val isUrgencyFlagOn =
                    GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", "")?.isVisible == true
                val result = GoalBottomStickyUseCase(repo).fetchBottomSticky(goalId)
                val subscription = AlnoLiaUseCase(repo).getAlnoLia(
                    goalId,
                    isUrgencyFlagOn,
                    isUrgencyFlagOn.not()
                )
                // Set only when both the bottom-sticky and the subscription calls succeed.
                _buyNowDataFlowState.value = BuyNowStripData(result, subscription)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call starts its own collection, which writes every emitted state into uiStateFlow until
     * the flow ends or fails.
     */
    fun loadCustomTagsWithPreferences(goalId: String, forceRefresh: Boolean) {
        viewModelScope.launch {
            try {
                goalAllCoursesRepo.getCoursesWithPreference(
                    goalId,
                    null,
                    forceRefresh
                ).collect { uiState ->
                    _uiStateFlow.value = uiState
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds only what setGoalTitle stored; it starts empty.
     */
    fun getGoalTitle() = goalTitle

    fun setGoalTitle(title: String) {
        goalTitle = title
    }

    /** true once the goal's all-courses page (its tags) is loaded; false until then or after a failure. */
    val allCoursesLoaded: LiveData<Boolean> = pageStateFlow.map { it is GoalCoursesState.Data }.asLiveData()

    /** Whether the student's preferences gave any "For You" course; unset until the preference courses load. */
    val preferenceCoursesAvailable: LiveData<Boolean> = uiStateFlow.mapNotNull {
        (it as? UIState.Success)?.data?.forYouCourses?.isNotEmpty()
    }.asLiveData()

    /** Which all-courses screen to show: the one with the "For You" tab (true) or the tag-wise one; unset while loading. */
    val showPreferenceCourses: LiveData<Boolean> = uiStateFlow.mapNotNull {
        // Loading maps to null and is skipped. Error maps to false, so a failed preference load
        // falls back to the tag-wise screen.
        when (it) {
            is UIState.Success -> it.data.forYouCourses.isNotEmpty()
            is UIState.Error -> false
            else -> null
        }
    }.asLiveData()

    private val _showLetsProceedSheet = MutableLiveData(false)
    val showLetsProceedSheet: LiveData<Boolean> get() = _showLetsProceedSheet

    fun setShowLetsProceedSheet(show: Boolean) {
        _showLetsProceedSheet.value = show
    }

    /** Set true to open the goal's subscription sheet; the screen's observer sets it back to false. */
    val openAlnoLiaSheet = MutableLiveData(false)

    /** The goal's all-courses page with its tags, in the language chosen last. */
    fun fetchAllCourses(goalId: String) {
        // Uses the language from the last tag load, which is empty before any, with no filter or
        // subcategory.
        loadAllCoursesPage(goalId, selectedLangId, "", "")
    }

    /** The goal's courses with the student's "For You" ones, and the buy-now strip shown under them. */
    fun fetchPreferenceCourses(goalId: String) {
        // Forces a refresh. The two loads run in separate coroutines with no order between them.
        loadCustomTagsWithPreferences(goalId, true)
        loadBuyNowStripData(goalId)
    }
}

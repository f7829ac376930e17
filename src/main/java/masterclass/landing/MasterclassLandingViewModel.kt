/*
 * Holds the masterclass landing screen's state: a StateFlow of UI state plus LiveData fields for
 * the screen's observers. fetchLessonsByDate or fetchLessonsForDate stores the tag, goal or date
 * and calls loadLessons. loadLessons fetches lessons for the stored tag and goal, keeps those that
 * start on the selected day, and hands them to refreshFilteredLessons. That method splits out
 * enrolled lessons, applies the enrolled-only switch, picks the tab and pages the recommended
 * goals into the state. fetchGroupingTag fills the tags, target chips and banners, and a
 * successful join or unjoin reloads the lessons. Analytics events all go out through one LiveData.
 */
package masterclass.landing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.MasterclassExploreEventAttributes
import app.common.OneShotEvent
import app.errors.NetworkUtils
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetMasterclassAppBannersUseCase
import app.masterclass.usecase.GetMasterclassGroupingsUseCase
import app.masterclass.usecase.GetMasterclassLessonsUseCase
import app.masterclass.usecase.JoinUnjoinMasterclassSeriesUseCase
import com.dornerio.tbapp.analytics.analytics_events.attributes.BannerClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesJoinedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesUnjoinedEventAttributes
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingUiState
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The masterclass landing screen's view model, written from what its screen and handlers call and
 * observe: the lessons of the selected day for a grouping tag (or a goal), the enrolled-only
 * filter, the grouping tags, target chips and banners, joining and unjoining a series, and the
 * screen's analytics events.
 */
class MasterclassLandingViewModel(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase,
    private val getMasterclassGroupingsUseCase: GetMasterclassGroupingsUseCase,
    private val getMasterclassAppBannersUseCase: GetMasterclassAppBannersUseCase,
    private val joinUnjoinSeriesUseCase: JoinUnjoinMasterclassSeriesUseCase,
    private val userPreparationTargetsRepo: UserPreparationTargetsRepo,
) : ViewModel() {

    /**
     * Starts in the loading state, so progress shows before any fetch. Later updates mostly copy
     * this value, which keeps fields they don't set.
     */
    private val _uiState = MutableStateFlow(MasterclassLandingUiState(isLoading = true))
    val uiState: StateFlow<MasterclassLandingUiState> = _uiState

    /**
     * Has no initial value, so loadLessons falls back to the current day until a date is set.
     */
    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate

    /**
     * Set by setShowOnlyEnrolled, which passes its logged-in flag in as the switch. Only
     * refreshFilteredLessons reads it, so a change shows at the next refresh.
     */
    private val _showOnlyEnrolled = MutableLiveData(false)
    val showOnlyEnrolledState: LiveData<Boolean> = _showOnlyEnrolled

    /**
     * Counts the day's enrolled lessons whether or not the enrolled-only filter is on.
     */
    private val _enrolledCount = MutableLiveData(0)
    val enrolledCount: LiveData<Int> = _enrolledCount

    /**
     * Stays null until the first load finishes. After that it holds the shown list, which is empty
     * on failure.
     */
    private val _lessons = MutableLiveData<List<MasterclassUILessonItem>?>(null)
    val lessons: LiveData<List<MasterclassUILessonItem>?> = _lessons

    private val _enrolledLessons = MutableLiveData<List<MasterclassUILessonItem>>(emptyList())
    val enrolledLessons: LiveData<List<MasterclassUILessonItem>> = _enrolledLessons

    // 0 while the day has lessons (the lessons list), 1 when it has none (the suggestions list).
    private val _selectedTabIndex = MutableLiveData(0)
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex

    private val _groupingTags = MutableLiveData<List<MasterclassGroupingTag>>(emptyList())
    val groupingTags: LiveData<List<MasterclassGroupingTag>> = _groupingTags

    private val _selectedGroupingTag = MutableLiveData<MasterclassGroupingTag?>(null)
    val selectedGroupingTag: LiveData<MasterclassGroupingTag?> = _selectedGroupingTag

    private val _defaultGroupingTag = MutableLiveData<MasterclassGroupingTag?>(null)
    val defaultGroupingTag: LiveData<MasterclassGroupingTag?> = _defaultGroupingTag

    private val _appBannerData = MutableLiveData<AppBannerData?>(null)
    val appBannerData: LiveData<AppBannerData?> = _appBannerData

    private val _isBannerCollapsed = MutableLiveData(false)
    val isBannerCollapsed: LiveData<Boolean> = _isBannerCollapsed

    private val _targetChips = MutableStateFlow<List<TargetChipUIData>>(emptyList())
    val targetChips: StateFlow<List<TargetChipUIData>> = _targetChips

    private val _errorType = MutableLiveData(ScheduleHelper.ErrorState.NO_ERROR)
    val errorType: LiveData<ScheduleHelper.ErrorState> = _errorType

    private val _openGoalEvent = MutableLiveData<OneShotEvent<Pair<String, String>>>()
    val openGoalEvent: LiveData<OneShotEvent<Pair<String, String>>> = _openGoalEvent

    private val _analyticsEvent = MutableLiveData<Any>()
    val analyticsEvent: LiveData<Any> = _analyticsEvent

    /**
     * The last tag and goal requested. loadLessons reuses them on reloads, for example after a
     * join.
     */
    private var groupingTagId: String = ""
    private var goalId: String = ""
    /**
     * The unfiltered lessons of the selected day, kept so the filter switch and showMoreGoals can
     * refresh without another request.
     */
    private var dayLessons: List<MasterclassUILessonItem> = emptyList()
    private var recommendedTags: List<MasterclassGroupingTag> = emptyList()
    /**
     * Only showMoreGoals sets this, and only to true, so once on it stays on for the view model's
     * life.
     */
    private var showAllGoals = false

    fun setSelectedDate(date: Date) {
        _selectedDate.value = date
    }

    fun setShowOnlyEnrolled(isLoggedIn: Boolean) {
        _showOnlyEnrolled.value = isLoggedIn
    }

    fun setErrorType(errorType: ScheduleHelper.ErrorState) {
        _errorType.value = errorType
    }

    fun collapseBanner() {
        _isBannerCollapsed.value = true
    }

    /** Selects the date and loads that day's lessons of the grouping tag (or of the goal). */
    fun fetchLessonsByDate(groupingTagId: String, goalID: String, date: Date) {
        this.groupingTagId = groupingTagId
        this.goalId = goalID
        // The tag, goal and date are all stored before loadLessons reads them.
        setSelectedDate(date)
        loadLessons()
    }

    /** Loads the lessons of the already selected date for the tag; the source is tracked. */
    fun fetchLessonsForDate(tagId: String, analyticsSource: String) {
        groupingTagId = tagId
        // Tracked before the load. The tag's name is looked up in the loaded tags and is empty if
        // they haven't arrived yet.
        trackGroupTagClicked("lessonsFetched-$analyticsSource", tagId)
        loadLessons()
    }

    fun loadLessons() {
        // The date is read once, before the request, so a date change during the request doesn't
        // change which day's lessons are kept.
        val date = _selectedDate.value ?: Date()
        // Clears any earlier error and shows loading; the lessons already in the state stay until
        // the result arrives.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // The request goes by tag and goal only; the day is picked out afterwards by
            // isOnSameDay.
            val response = getMasterclassLessonsUseCase(
                seriesId = "",
                groupTagId = groupingTagId,
                goalId = goalId,
            )
            if (response == null) {
                // The lessons use case returns null on any failure.
                dayLessons = emptyList()
                recommendedTags = emptyList()
                _errorType.value = ScheduleHelper.ErrorState.API_ERROR
                // Replaces the whole state. The refresh that follows copies it with empty lessons
                // and tags, hasMoreGroupings false and isLoading false, and the "API Failure"
                // error survives the copy.
                _uiState.value = MasterclassLandingUiState(isLoading = false, error = "API Failure")
                refreshFilteredLessons()
                return@launch
            }
            // Lessons with a null or empty start time are dropped. For a selected day, a lesson
            // starting late that evening is kept and one starting just after midnight is not.
            dayLessons = response.lessons.orEmpty().filter { isOnSameDay(it.startTime, date) }
            // A null title or tag id becomes an empty string.
            recommendedTags = response.recommendedGroupingTags.orEmpty().map {
                MasterclassGroupingTag(title = it.title ?: "", _id = it.tagID ?: "")
            }
            _errorType.value = ScheduleHelper.ErrorState.NO_ERROR
            refreshFilteredLessons()
        }
    }

    /** Applies the enrolled-only filter to the day's lessons and updates the counts and state. */
    fun refreshFilteredLessons() {
        // Recomputed from dayLessons on every call, so the enrolled list and count always reflect
        // the last load.
        val enrolled = dayLessons.filter { it.isSeriesEnrolledByUser }
        _enrolledLessons.value = enrolled
        _enrolledCount.value = enrolled.size
        val shown = if (_showOnlyEnrolled.value == true) enrolled else dayLessons
        _lessons.value = shown
        // Example: with the enrolled-only switch on and no enrolled lessons that day, shown is
        // empty and the tab becomes 1 (suggestions).
        _selectedTabIndex.value = if (shown.isEmpty()) 1 else 0
        // Example: with 5 recommended tags, the first page shows 3 and hasMoreGroupings is true;
        // after showMoreGoals all 5 show and it is false. With 2 tags, take(3) gives 2 and it is
        // false.
        val tags = if (showAllGoals) recommendedTags else recommendedTags.take(GOALS_PAGE_SIZE)
        _uiState.value = _uiState.value.copy(
            lessons = shown,
            groupingTags = tags,
            hasMoreGroupings = tags.size < recommendedTags.size,
            isLoading = false,
        )
    }

    /** Shows every recommended grouping tag instead of the first page. */
    fun showMoreGoals() {
        showAllGoals = true
        refreshFilteredLessons()
    }

    /** Loads the grouping tags, selects the given one, and loads the target chips and banners. */
    fun fetchGroupingTag(groupTagID: String) {
        viewModelScope.launch {
            try {
                // Only Success results change the tags; other results are skipped. The collect
                // runs until the flow ends, so the chips and banners below wait for it.
                getMasterclassGroupingsUseCase(false).collect { result ->
                    if (result is RequestResult.Success) {
                        val tags = result.data.orEmpty().map { item ->
                            MasterclassGroupingTag(
                                title = item.title ?: "",
                                _id = item._id ?: "",
                                content = item.logo,
                                isSelected = item._id == groupTagID,
                                label = MasterclassGroupingTagLabel(
                                    title = item.label?.title,
                                    bgColor = item.label?.bgColor,
                                    textColor = item.label?.textColor,
                                    darkBgColor = item.label?.darkBgColor,
                                    darkTextColor = item.label?.darkTextColor,
                                ),
                                primaryGoal = ScheduleHelper.findPrimaryGoal(item.goals ?: emptyList()),
                            )
                        }
                        _groupingTags.value = tags
                        // Computed after the new list is set, so the search runs over the new
                        // tags.
                        _defaultGroupingTag.value = findForYouGroupTag()
                        // Falls back to the "For You" tag when the requested id isn't in the list,
                        // and to null when neither is found.
                        _selectedGroupingTag.value =
                            tags.firstOrNull { it.id == groupTagID } ?: _defaultGroupingTag.value
                    }
                }
            } catch (e: Exception) {
                // A failure here is only printed; the target chips and banners still load.
                e.printStackTrace()
            }
            try {
                // A null target list becomes an empty one.
                _targetChips.value = userPreparationTargetsRepo.getTargetsData().orEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Banners are fetched for the requested tag id, not the fallback selected tag, and any
            // non-success result clears them to null.
            val banners = getMasterclassAppBannersUseCase(groupTagID)
            _appBannerData.value = if (banners is RequestResult.Success) banners.data else null
        }
    }

    /** The first grouping tag whose title holds "For You" (case-sensitive), if any. */
    fun findForYouGroupTag(): MasterclassGroupingTag? =
        _groupingTags.value?.firstOrNull { it.title.contains("For You") }

    /** The grouping tag named as the target chip's target, ignoring case. */
    fun findGroupingTagByTarget(target: TargetChipUIData): MasterclassGroupingTag? =
        _groupingTags.value?.firstOrNull { it.title.equals(target.targetTitle, ignoreCase = true) }

    /** Marks the chip as the selected target, here and on the server. */
    fun onTargetChipClicked(target: TargetChipUIData) {
        // Marks as selected exactly the chips whose id matches the tapped one. This happens before
        // the server call and is not undone if the call fails.
        _targetChips.value = _targetChips.value.map { it.copy(isSelected = it.targetId == target.targetId) }
        viewModelScope.launch {
            try {
                userPreparationTargetsRepo.postCurrentSelectedTarget(target.targetId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openGoal(id: String, source: String) {
        trackGroupTagClicked("openGoal-$source", id)
        // The event carries the goal id and the source it was opened from.
        _openGoalEvent.value = OneShotEvent(Pair(id, source))
    }

    fun joinUnjoinSeries(isJoin: Boolean, seriesId: String) {
        viewModelScope.launch {
            // Each Success reloads the lessons; any other result sets the API error.
            joinUnjoinSeriesUseCase(seriesId, isJoin, false).collect {
                if (it is RequestResult.Success) {
                    // The enrolled flags come from the server, so the day's lessons are reloaded.
                    loadLessons()
                } else {
                    _errorType.value = ScheduleHelper.ErrorState.API_ERROR
                }
            }
        }
    }

    /** Unjoins the sheet's series when online; offline it shows the no-connection error. */
    fun unjoinSeries(context: Context, data: MasterclassJoinUnjoinData) {
        // The online check comes first, so offline no request is sent and nothing is tracked.
        if (NetworkUtils.isOnline(context)) {
            joinUnjoinSeries(false, data.id)
            // The unjoin is tracked when it is requested, before its result arrives.
            trackSeriesUnjoined(data.id, data.seriesTitle)
        } else {
            setErrorType(ScheduleHelper.ErrorState.NO_CONNECTION)
        }
    }

    fun trackGroupTagClicked(event: String, groupTagId: String) {
        postAnalyticsEvent(
            MasterclassExploreEventAttributes(
                groupTagID = groupTagId,
                groupTagName = tagTitle(groupTagId),
                screen = SCREEN,
                category = event,
            )
        )
    }

    fun trackSeriesJoined(lesson: MasterclassUILessonItem) {
        // Uses the screen's selected tag, which can differ from the lesson's own.
        val tag = _selectedGroupingTag.value
        postAnalyticsEvent(
            MasterclassSeriesJoinedEventAttributes(
                productID = lesson.mcSeriesId,
                productName = lesson.mcSeriesName,
                screen = SCREEN,
                groupTagID = tag?.id,
                groupTag = tag?.title,
            )
        )
    }

    fun trackSeriesUnjoined(seriesId: String, seriesTitle: String) {
        val tag = _selectedGroupingTag.value
        // A missing tag gives empty strings here, while trackSeriesJoined passes nulls.
        postAnalyticsEvent(
            MasterclassSeriesUnjoinedEventAttributes(
                productID = seriesId,
                productName = seriesTitle,
                screen = SCREEN,
                groupTag = tag?.title ?: "",
                groupTagID = tag?.id ?: "",
            )
        )
    }

    fun trackBannerClicked(banner: AppBanner) {
        val attributes = BannerClickedEventAttributes()
        attributes.setBannerTitle(banner.title ?: "")
        attributes.setBannerLink(banner.deeplink ?: "")
        attributes.setSourceScreen(SCREEN)
        // The banner's index in the loaded list, or -1 when it isn't there or no banners are
        // loaded.
        attributes.setPosition(_appBannerData.value?.data?.indexOf(banner) ?: -1)
        postAnalyticsEvent(attributes)
    }

    private fun tagTitle(groupTagId: String): String =
        _groupingTags.value?.firstOrNull { it.id == groupTagId }?.title ?: ""

    private fun postAnalyticsEvent(event: Any) {
        // postValue lets events be posted from any thread, but if several are posted before the
        // main thread runs, only the last one is delivered.
        _analyticsEvent.postValue(event)
    }

    private fun isOnSameDay(startTime: String?, date: Date): Boolean {
        if (startTime.isNullOrEmpty()) return false
        val start = Calendar.getInstance().apply { time = LibsCommon.parseDate(startTime) }
        val day = Calendar.getInstance().apply { time = date }
        // Compares year and day of year in the calendar's default time zone, so two times on the
        // same local day match.
        return start.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
            start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        private const val SCREEN = "Masterclass Landing"

        // Recommended grouping tags shown before "show more goals".
        private const val GOALS_PAGE_SIZE = 3
    }
}

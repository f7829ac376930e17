/*
 * Loads one masterclass series' details and its lessons, paging through past and upcoming lessons,
 * and publishes the result as a single UI state in a StateFlow. One-off signals go out through
 * LiveData: reminder events, the WhatsApp prompt, error types, analytics payloads and a scroll
 * count. Callers fetch details once with getMasterclassSeriesDetailsByID, open the lesson list
 * with an "all" request, then page with "past" or "upcoming" requests whose offsets come from the
 * lessons already held. Join and reminder actions call their use cases and patch seriesDetail
 * inside the UI state, and setting a reminder can lead on to the WhatsApp opt-in prompt.
 */
package masterclass.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.MasterclassExploreEventAttributes
import app.common.OneShotEvent
import app.masterclass.schedule.ScheduleHelper
import app.masterclass.usecase.GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase
import app.masterclass.usecase.GetMasterclassSeriesDetailsUseCase
import app.masterclass.usecase.JoinUnjoinMasterclassSeriesUseCase
import app.masterclass.usecase.SetUnsetRemindMeUseCase
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesJoinedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesUnjoinedEventAttributes
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesUiState
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import masterclass.state.LoadingState

/**
 * The four use cases are injected, while the WhatsApp repository is built inside the class.
 */
class MasterclassSeriesAllClassesViewModel(
    private val getMasterclassSeriesDetailsUseCase: GetMasterclassSeriesDetailsUseCase,
    private val getMasterclassLessonsBySeriesIDUseCase: GetMasterclassLessonsBySeriesIDForSeriesAllClassesUseCase,
    private val joinUnjoinSeriesUseCase: JoinUnjoinMasterclassSeriesUseCase,
    private val setUnsetRemindMeUseCase: SetUnsetRemindMeUseCase
) : ViewModel() {

    /**
     * Both loading flags start true; only getMasterclassSeriesDetailsByID clears
     * isSeriesDataLoading, and only getLessonsBySeriesID clears areLessonsLoading.
     */
    private val _uiState = MutableStateFlow(MasterclassSeriesAllClassesUiState(isSeriesDataLoading = true, areLessonsLoading = true))
    val uiState: StateFlow<MasterclassSeriesAllClassesUiState> = _uiState
    private val _seriesDetails = MutableLiveData<MasterclassUISeriesDetailsModel?>(null)
    val seriesDetails: LiveData<MasterclassUISeriesDetailsModel?> = _seriesDetails

    /**
     * These lists are changed in place rather than reassigned, so they emit nothing; their sizes
     * are the paging offsets for later "past" and "upcoming" requests.
     */
    private val pastLessons = MutableStateFlow<MutableList<MasterclassUILessonItem>>(mutableListOf())
    private val upcomingLessons = MutableStateFlow<MutableList<MasterclassUILessonItem>>(mutableListOf())

    /**
     * Created on first access, which happens only in the WhatsApp prompt and opt-in paths.
     */
    private val whatsappOptInRepoLazy: Lazy<WhatsappOptInRepo> = lazy{WhatsappOptInRepo()}
    private val whatsappOptInRepo: WhatsappOptInRepo by whatsappOptInRepoLazy

    private val _loadingState = MutableLiveData(LoadingState.NA)
    val loadingState: LiveData<LoadingState> = _loadingState

    private val _errorType = MutableLiveData(ScheduleHelper.ErrorState.NO_ERROR)
    val errorType: LiveData<ScheduleHelper.ErrorState> = _errorType

    private val _reminderEvent = MutableLiveData(OneShotEvent(""))
    val reminderEvent: LiveData<OneShotEvent<String>> = _reminderEvent

    private val _whatsappTriple = MutableLiveData<WhatsappTextTriple?>(null)
    val whatsappTriple: LiveData<WhatsappTextTriple?> = _whatsappTriple

    private val _analyticsEvent = MutableLiveData<Any>()
    val analyticsEvent: LiveData<Any> = _analyticsEvent

    /**
     * Starts at 0 and only increaseScrollCounter changes it.
     */
    private val _scrollCounter = MutableLiveData<Int?>(0)
    val scrollCounter: LiveData<Int?> = _scrollCounter

    fun getLessonsBySeriesID(
        mcSeriesID: String,
        lessonType: String,
    ) {
        // An "all" request always runs, a paging request runs only while its hasMore flag is set,
        // and any other type string returns at once.
        val hasMore = when(lessonType) {
            "all" -> true
            "past" -> uiState.value.hasMorePastLessons
            "upcoming" -> uiState.value.hasMoreUpcomingLessons
            else -> false
        }
        // viewModelScope starts on Main.immediate, so when this is called on the main thread the
        // IN_PROGRESS write below happens before it returns, and a second call is rejected here.
        if (!hasMore || loadingState.value == LoadingState.IN_PROGRESS) return
        viewModelScope.launch {
            _loadingState.value = LoadingState.IN_PROGRESS

            val pageSize = 10
            // The offset is the count of that kind of lesson already held. For example, after an
            // "all" load returned 10 past lessons, the first "past" request asks for offset 10.
            // "all" always starts at 0.
            val offset = when(lessonType) {
                "past" -> pastLessons.value.size
                "upcoming" -> upcomingLessons.value.size
                else -> 0
            }

            when (val response = getMasterclassLessonsBySeriesIDUseCase.fetchAllLessons(mcSeriesID, lessonType, offset, pageSize)) {
                is RequestResult.Success -> {
                    // currentIndex stays 0 unless the "all" branch computes it.
                    var currentIndex = 0
                    var instructorName = uiState.value.instructorName
                    var instructorImage = uiState.value.instructorImage
                    
                    val lessonList =
                        ArrayList<MasterclassUILessonItem>()
                    val pastLessonsPaged = response.data.pastLessons
                    val upcomingLessonsPaged = response.data.upcomingLessons
                    var hasMorePast = uiState.value.hasMorePastLessons
                    var hasMoreUpcoming = uiState.value.hasMoreUpcomingLessons
                    
                    // Past pages are older than everything held, so they go in front; upcoming
                    // pages are appended.
                    if (pastLessonsPaged.isNotEmpty()) pastLessons.value.addAll(0, pastLessonsPaged)
                    if (upcomingLessonsPaged.isNotEmpty()) upcomingLessons.value.addAll(upcomingLessonsPaged)

                    when (lessonType) {
                        "all" -> {
                            // A full page of 10 means more may exist. A page of 7 upcoming lessons
                            // sets hasMoreUpcoming to false and stops upcoming paging.
                            hasMoreUpcoming = upcomingLessonsPaged.size == 10
                            hasMorePast = pastLessonsPaged.size == 10
                            lessonList.addAll(pastLessonsPaged)
                            lessonList.addAll(upcomingLessonsPaged)
                            // First lesson that is live or not yet over
                            currentIndex = lessonList.indexOfFirst { it.isLiveAsPerLessonSchedule() || ScheduleHelper.isPastTime(it.startTime ?: "") == false }.takeIf { it >= 0 } ?: 0
                            val defaultLesson = lessonList.getOrNull(currentIndex)
                            // The lesson at currentIndex fills in the instructor fields only while
                            // the state has none.
                            if (instructorName.isNullOrEmpty()) instructorName = defaultLesson?.instructorName
                            if (instructorImage.isNullOrEmpty()) instructorImage = defaultLesson?.instructorImage
                        }
                        "past" -> {
                            // Only the flag for the requested kind changes; the other kind keeps
                            // its value.
                            hasMorePast = pastLessonsPaged.size == 10
                            if (pastLessonsPaged.isNotEmpty()) lessonList.addAll(pastLessonsPaged)
                        }
                        "upcoming" -> {
                            hasMoreUpcoming = upcomingLessonsPaged.size == 10
                            if (upcomingLessonsPaged.isNotEmpty()) lessonList.addAll(upcomingLessonsPaged)
                        }
                    }

                    // The new page is merged into the list already shown. Past pages are put in
                    // front so the list stays ordered oldest first.
                    val currentLessons = uiState.value.lessons?.toMutableList() ?: mutableListOf()
                    if (lessonList.isNotEmpty()) {
                        if (lessonType == "past") currentLessons.addAll(0, lessonList)
                        else currentLessons.addAll(lessonList)
                        
                        // Putting a past page in front shifts every existing item, so the recent
                        // index moves by that page's size. An index of 10 plus a past page of 10
                        // gives 20. For an upcoming request, a response with no past lessons
                        // leaves the index unchanged.
                        val finalRecentItemIndex = if ("all".equals(lessonType, ignoreCase = true)) {
                            currentIndex
                        } else {
                            uiState.value.recentItemIndex + (pastLessonsPaged.size ?: 0) // For past and upcoming, recent item index is based on past lessons count
                        }

                        _uiState.value = uiState.value.copy(
                            areLessonsLoading = false,
                            lessons = currentLessons,
                            recentItemIndex = finalRecentItemIndex,
                            instructorImage = instructorImage,
                            instructorName = instructorName,
                            hasMorePastLessons = hasMorePast,
                            hasMoreUpcomingLessons = hasMoreUpcoming
                        )
                    } else {
                         // An empty page still stores the hasMore flags, which ends paging for
                         // that kind; recentItemIndex and the instructor fields stay as they were.
                         _uiState.value = uiState.value.copy(
                            areLessonsLoading = false,
                            lessons = currentLessons,
                            hasMorePastLessons = hasMorePast,
                            hasMoreUpcomingLessons = hasMoreUpcoming
                        )
                    }
                    _loadingState.value = LoadingState.DONE
                }
                is RequestResult.Error -> {
                    // The error shows only when no lessons are loaded yet. A failed later page
                    // keeps the current list and only releases the loading state, so the same page
                    // can be requested again.
                    if (uiState.value.lessons.isNullOrEmpty()) {
                        _uiState.value = uiState.value.copy(
                            areLessonsLoading = false,
                            lessons = null,
                            error = response.exception.message
                        )
                        response.exception.printStackTrace()
                    }
                    _loadingState.value = LoadingState.DONE
                }
                else -> {
                    // Results that are neither success nor error still release the loading state,
                    // so later requests are not blocked.
                    _loadingState.value = LoadingState.DONE
                }
            }
        }
    }
    
    fun getMasterclassSeriesDetailsByID(mcSeriesID: String) {
        // Runs at most once per successful load. After a failure seriesDetail is null, so a repeat
        // call fetches again.
        if(uiState.value.seriesDetail != null) return

        viewModelScope.launch {
            when (val response = getMasterclassSeriesDetailsUseCase(mcSeriesID)) {
                is RequestResult.Success -> {
                    if (response.data != null) {
                        _uiState.value = uiState.value.copy(isSeriesDataLoading = false, seriesDetail = response.data)
                        // Also published through LiveData for observers that do not collect
                        // uiState.
                        _seriesDetails.value = response.data!!
                    } else {
                        _uiState.value = uiState.value.copy(isSeriesDataLoading = false, seriesDetail = null )
                    }
                }
                is RequestResult.Error -> {
                    _uiState.value = uiState.value.copy(isSeriesDataLoading = false, seriesDetail = null, error = response.exception.message)
                    response.exception.printStackTrace()
                }
                else -> {
                }
            }
        }
    }

    fun trackMasterclassLandingVisit(groupTagID: String, groupTagName: String) {
        // screenUrl carries the group tag ID and screenSource carries its name.
        val eventAttributes = CustomScreenVisitEventAttributes().apply {
            screenName = "Masterclass Landing"
            screenUrl = groupTagID
            screenSource = groupTagName
        }
        postAnalyticsEvent(eventAttributes)
    }


    fun trackVideoStarted(lessonItem: MasterclassUILessonItem, groupTagID: String, groupTagName: String) {
        // Missing lesson fields are sent as empty strings rather than nulls.
        val videoID = lessonItem.videoID ?: ""
        val lessonName = lessonItem.lessonName ?: ""
        val seriesId = lessonItem.mcSeriesId ?: ""
        val seriesName = lessonItem.mcSeriesName ?: ""
        postAnalyticsEvent(
            MasterClassVideoStartedEventAttributes(
                seriesId, videoID, "Series Page", "Series Page",
                redirectType = "YT Redirect", seriesName = seriesName, lessonName = lessonName,
                groupTagName = groupTagName, groupTagID = groupTagID)
        )
    }


    /**
     * Stores the reminder result in isLive; when seriesDetail is null the safe call keeps it null
     * and nothing else changes.
     */
    private fun updateSeriesLive(isLive: Boolean) {
        val currentSeries = uiState.value.seriesDetail
        _uiState.value = uiState.value.copy(seriesDetail = currentSeries?.copy(isLive = isLive))
    }

    private fun updateSeriesJoined(isJoined: Boolean) {
        val currentSeries = uiState.value.seriesDetail
        // Joining or leaving sets isJoined and isLive to the same value.
        _uiState.value = uiState.value.copy(seriesDetail = currentSeries?.copy(isJoined = isJoined, isLive = isJoined))
    }

    fun trackCategoryClick(category: String, groupTagID: String, groupTagName: String) {
        postAnalyticsEvent(
            MasterclassExploreEventAttributes(
                groupTagID = groupTagID,
                groupTagName = groupTagName,
                screen = "Series Page",
                category = category
            )
        )
    }

    fun trackSeriesJoined(seriesId: String, seriesName: String, groupTagID: String, groupTagName: String) {
        postAnalyticsEvent(
            MasterclassSeriesJoinedEventAttributes(
                seriesId, seriesName, "Series Page", groupTagName = groupTagName, groupTagID = groupTagID
            )
        )
    }

    fun trackSeriesUnjoined(seriesId: String, seriesName: String, groupTagID: String, groupTagName: String) {
        postAnalyticsEvent(
            MasterclassSeriesUnjoinedEventAttributes(
                seriesId, seriesName, "Series Page", groupTagName = groupTagName, groupTagID = groupTagID
            )
        )
    }

    fun increaseScrollCounter() {
        viewModelScope.launch {
            // A null counter stays null, because the safe call skips the increment.
            _scrollCounter.value = _scrollCounter.value?.plus(1)
        }
    }

    /**
     * Every emission of the flow is handled in turn. Any result other than success sets API_ERROR,
     * and a successful join also fires a reminder event carrying the series ID.
     */
    fun joinUnjoinSeries(isJoin: Boolean, masterclassSeriesId: String) {
        viewModelScope.launch {
            joinUnjoinSeriesUseCase(masterclassSeriesId, isJoin, false).collect {
                when (it) {
                    is RequestResult.Success -> {
                        updateSeriesJoined(isJoin)
                        if (isJoin) {
                            _reminderEvent.value = OneShotEvent(masterclassSeriesId)
                        }
                    }
                    else -> {
                        _errorType.value = ScheduleHelper.ErrorState.API_ERROR
                    }
                }
            }
        }
    }

    /**
     * Lets the screen set or clear the error type directly.
     */
    fun setErrorType(errorType: ScheduleHelper.ErrorState) {
        _errorType.value = errorType
    }

    fun setWhatsappTriple(triple: WhatsappTextTriple?) {
        _whatsappTriple.value = triple
    }

    /**
     * The prompt appears only when showPopUp is true. A user with a verified mobile number who has
     * not opted in globally is also opted in automatically.
     */
    private fun setShowPopUpAndWhatsappOptIn(showPopUp: Boolean, seriesName: String) {
        viewModelScope.launch {
            val isGlobalOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()

            if (showPopUp) {
                // postValue delivers on the main thread whatever thread this coroutine is on.
                _whatsappTriple.postValue(WhatsappTextTriple(isMobileVerified, seriesName, false))
                if (!isGlobalOptIn && isMobileVerified) {
                    setWhatsappOptInTrue()
                }
            }
        }
    }

    fun setUnsetReminderMeForLesson(seriesId: String, seriesName: String, remindMeFlag: Boolean) {
        viewModelScope.launch {
            // The state changes only when the reminder flag returned by the server differs from
            // the requested flag. Requesting true and getting false back sets isLive to false,
            // fires no reminder event, and the prompt step then does nothing. Requesting true and
            // getting true back changes nothing.
            when(val result = setUnsetRemindMeUseCase.setRemindMe(seriesId = seriesId, remindMeFlag = remindMeFlag)) {
                is RequestResult.Success -> {
                    val remindDetails = result.data.details

                    if (remindMeFlag != remindDetails.reminderFlag) {
                        updateSeriesLive(remindDetails.reminderFlag)
                        if (remindDetails.reminderFlag) {
                            _reminderEvent.value = OneShotEvent(seriesId)
                            // Waits 1750 ms after the reminder event before the WhatsApp prompt
                            // step runs.
                            delay(1750)
                        }
                        // This step shows the prompt only when the returned flag is true.
                        setShowPopUpAndWhatsappOptIn(remindDetails.reminderFlag, seriesName)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Launched and not awaited, so the caller never sees whether the update succeeded.
     */
    private fun setWhatsappOptInTrue() {
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(true)
        }
    }

    /**
     * postValue can be called from any thread, but several posts made before the main thread runs
     * are merged, and only the last event reaches observers.
     */
    private fun postAnalyticsEvent(event: Any) {
        _analyticsEvent.postValue(event)
    }
}

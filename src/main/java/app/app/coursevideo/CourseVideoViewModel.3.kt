/*
 * Holds the state for a course video screen as LiveData streams, many of them wrapped in
 * OneShotEvent so that each value is handled once, and exposes them through getters or read-only
 * properties. Work runs in viewModelScope coroutines that call repositories for lesson modules,
 * live video tokens, module status, page visits, callback requests and DRM playability, then write
 * the results to the matching LiveData. The listener overrides pass clicks on to other methods.
 * Every write uses setValue, so each posting method must be called from the main thread.
 */
package app.coursevideo

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.models.stateHandling.course.response.DrmVodObject
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.network.RequestResult
import app.common.OneShotEvent
import app.selvolia.dashboard.LessonsExploreRepo
import details.DetailsResult
import kotlinx.coroutines.launch
import app.api2.LessonSelectionListener
import listeners.ActionsClickListener
import listeners.LessonClickListener
import listeners.LessonSeriesClickListener

/**
 * Takes Android Resources at construction and implements four click and selection listener
 * interfaces, so a single instance can receive callbacks from several adapters or views.
 */
class CourseVideoViewModel(val resources: Resources) : ViewModel(),
    LessonSelectionListener,
    LessonClickListener,
    ActionsClickListener,
    LessonSeriesClickListener {

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseModuleDetails: CourseModuleDetailsData

    /**
     * Like courseModuleDetails, this must be assigned before it is read.
     */
    private lateinit var currentEntity: Entity
    private var isLive = false
    private var isLoaded = false

    /**
     * Both ids start empty and are public and mutable, so callers can set them directly.
     */
    var moduleId: String = ""
    var lessonId: String = ""

    private val bookmarkLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * The public progressEvent returns the same object as bookmarkLiveData, which is a separate
     * stream from bookmarkEvent further down.
     */
    val progressEvent: MutableLiveData<OneShotEvent<Boolean>>
        get() = bookmarkLiveData

    private val nextActivityLiveData = MutableLiveData<NextActivity>()
    val upcomingActivity: MutableLiveData<NextActivity>
        get() = nextActivityLiveData

    private val entityOpenEventLiveData = MutableLiveData<OneShotEvent<Entity>>()
    val entityStatusEvent: MutableLiveData<OneShotEvent<Entity>>
        get() = entityOpenEventLiveData

    private val nextActivityNotifyData = MutableLiveData<NextActivity>()
    /**
     * previousActivity is backed by nextActivityNotifyData, which is a different stream from
     * nextActivityLiveData behind upcomingActivity.
     */
    val previousActivity: MutableLiveData<NextActivity>
        get() = nextActivityNotifyData

    private val nextActivity2 = MutableLiveData<NextActivity>()
    /**
     * nextActivity3 is the public view of the third NextActivity stream, nextActivity2.
     */
    val nextActivity3: MutableLiveData<NextActivity>
        get() = nextActivity2

    private val messageLiveData = MutableLiveData<String>()
    val messageData: MutableLiveData<String>
        get() = messageLiveData

    private val textLiveData = MutableLiveData<String>()
    val textData: MutableLiveData<String>
        get() = textLiveData

    private var timeData = MutableLiveData<Pair<Boolean, Long>>()
    /**
     * Each Pair holds a Boolean flag and a Long value, and the stream is exposed read-only.
     */
    val timeStampData: LiveData<Pair<Boolean, Long>>
        get() = timeData

    private val entityData = MutableLiveData<Entity>()

    private val entityEventLiveData = MutableLiveData<OneShotEvent<Entity>>()
    val entityEvent: MutableLiveData<OneShotEvent<Entity>>
        get() = entityEventLiveData

    private val countData = MutableLiveData<Int>()

    private val itemsData = MutableLiveData<List<Any>>()
    val moduleItemsData: LiveData<List<Any>>
        get() = itemsData

    private val booleanData = MutableLiveData<Boolean>()
    val reminderFlag: LiveData<Boolean>
        get() = booleanData

    private val itemsData2 = MutableLiveData<Any>()

    private val enrolledData = MutableLiveData<Boolean>()
    fun getEnrolledData(): MutableLiveData<Boolean> = enrolledData

    private val completedData = MutableLiveData<Boolean>()
    fun getCompletedData(): MutableLiveData<Boolean> = completedData

    private val completionLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Wraps the flag in a fresh OneShotEvent on every call, so repeated equal states are still
     * delivered once each.
     */
    fun postPlaybackState(state: Boolean) { completionLiveData.value = OneShotEvent(state) }

    // Boolean/generic fields
    private val boolStateLiveData1 = MutableLiveData<OneShotEvent<Boolean>>()
    fun getLoadedEvent(): MutableLiveData<OneShotEvent<Boolean>> = boolStateLiveData1

    private val boolStateLiveData2 = MutableLiveData<OneShotEvent<Boolean>>()
    fun getSeekEvent(): MutableLiveData<OneShotEvent<Boolean>> = boolStateLiveData2

    private val statusEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    fun getStatusEvent(): MutableLiveData<OneShotEvent<Boolean>> = statusEventLiveData

    /**
     * Errors and feedbacks share this single untyped stream, so the last write wins and observers
     * must check the runtime type. Either value may also be null.
     */
    private var anyLiveData = MutableLiveData<Any>()
    fun postError(error: Throwable?) { anyLiveData.value = error }
    fun postFeedbacks(feedbacks: Feedbacks?) { anyLiveData.value = feedbacks }

    private val popupEvent = MutableLiveData<OneShotEvent<String>>()
    fun getPopupEvent(): MutableLiveData<OneShotEvent<String>> = popupEvent

    private val messageEvent = MutableLiveData<OneShotEvent<String>>()
    fun getMessageEvent(): MutableLiveData<OneShotEvent<String>> = messageEvent

    private val idStateEvent = MutableLiveData<OneShotEvent<Pair<String, Boolean>>>()
    fun getIdStateEvent(): MutableLiveData<OneShotEvent<Pair<String, Boolean>>> = idStateEvent

    private val detailsEvent = MutableLiveData<OneShotEvent<DetailsResult>>()
    fun getDetailsEvent(): MutableLiveData<OneShotEvent<DetailsResult>> = detailsEvent

    private val statusResultData = MutableLiveData<RequestResult<Boolean>>()
    val statusResult: LiveData<RequestResult<Boolean>>
        get() = statusResultData

    // Analytics attributes
    private val startedEventResult = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()
    val zaltetiaPauseEvent: MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>
        get() = startedEventResult

    private val zalteTiaStopLiveData = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    private val _zaltetiaEndEvent = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()
    val zaltetiaEndEvent: MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>
        get() = _zaltetiaEndEvent

    private val galveVanStartedEvent = MutableLiveData<OneShotEvent<GalveVanVideoStartedEventAttributes>>()
    fun getGalveVanStartedEvent(): MutableLiveData<OneShotEvent<GalveVanVideoStartedEventAttributes>> = galveVanStartedEvent

    private val courseVideoStartedLiveData = MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()

    private val galveVanResumedEvent = MutableLiveData<OneShotEvent<GalveVanVideoResumedEventAttributes>>()
    fun getGalveVanResumedEvent(): MutableLiveData<OneShotEvent<GalveVanVideoResumedEventAttributes>> = galveVanResumedEvent

    private val galveVanCompletedEvent = MutableLiveData<OneShotEvent<GalveVanVideoCompletedEventAttributes>>()
    fun getGalveVanCompletedEvent(): MutableLiveData<OneShotEvent<GalveVanVideoCompletedEventAttributes>> = galveVanCompletedEvent

    private val bookmarkEvent = MutableLiveData<OneShotEvent<Boolean>>()
    fun getBookmarkEvent(): MutableLiveData<OneShotEvent<Boolean>> = bookmarkEvent

    private val speedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    fun getSpeedEvent(): MutableLiveData<OneShotEvent<Boolean>> = speedEvent

    private val offlineEvent = MutableLiveData<OneShotEvent<Boolean>>()
    fun getOfflineEvent(): MutableLiveData<OneShotEvent<Boolean>> = offlineEvent

    val noteLiveData = MutableLiveData<OneShotEvent<Note>>()

    val liveVideoEnabled = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * The repository is created on first access and then reused for the life of the ViewModel.
     */
    private val lessonModulesRepo: LessonsExploreRepo by lazy { LessonsExploreRepo() }

    private val notifyLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Always posts true. Only the arrival of a new event carries meaning here.
     */
    fun triggerRefresh() { notifyLiveData.value = OneShotEvent(true) }

    override fun onRateClicked(rating: Int) {
        // Forwards the rating unchanged.
        onRateClassClicked(rating)
    }

    override fun onJoinSeriesClicked(mcSeriesID: String) {
        // Always passes true as the first argument, together with the clicked series id.
        joinMasterclassSeries(true, mcSeriesID)
    }

    override fun onReportClicked() {
        onReportIssueClicked()
    }

    /**
     * Loads the lesson modules and the reminder flag for the given lesson
     *
     */
    fun loadLessonModules(
        lessonId: String,
        masterclassId: String,
        parentType: String
    ) {
        // The coroutine is cancelled when the ViewModel is cleared, so no result is posted after
        // that point.
        viewModelScope.launch {
            try {
                val response: LessonResponse? =
                    lessonModulesRepo.getLessonModulesList(lessonId, masterclassId, parentType)
                // A null response and a thrown exception end the same way, with an empty module
                // list and a null reminder flag, so observers cannot tell these two cases apart.
                response?.let {
                    itemsData.value = it.moduleList
                    booleanData.value = it.reminderFlag
                } ?: run {
                    itemsData.value = listOf()
                    booleanData.value = null
                }
            } catch (e: Exception) {
                itemsData.value = listOf()
                booleanData.value = null
            }
        }
    }

    /**
     * This function makes call to fetch video timestamp for live classes
     * */
    fun fetchLiveVideoTimestamp(note: Note, moduleId: String) {
        // The note passed in is never changed. A modified copy is posted instead.
        viewModelScope.launch {
            try {
                val videoTime = courseVideoRepo.getLiveVideoToken(moduleId)
                // On success, videoUrl and streamUrl are both set to the same token returned for
                // the module.
                noteLiveData.value = OneShotEvent(note.copy(videoUrl = videoTime, streamUrl = videoTime))
            } catch (e: Exception) {
                // Logs only when the exception has a message.
                e.message?.let { Log.d("LIVE_TIME", it) }
                // On failure, only videoUrl is cleared to empty. streamUrl keeps whatever value
                // the original note had.
                noteLiveData.value = OneShotEvent(note.copy(videoUrl = ""))
            }
        }
    }

    /**
     * This is to post lesson module status.
     */
    fun postLessonModuleStatus(
        lessonId: String,
        moduleId: String,
        parentId: String,
        status: String,
        parentType: String
    ) {
        viewModelScope.launch {
            try {
                // Arguments are passed in the order lesson id, status, module id, parent id,
                // parent type, which differs from this method's own parameter order.
                courseVideoRepo.getModuleUpdate(
                    lessonId,
                    status,
                    moduleId,
                    parentId,
                    parentType
                )
            } catch (e: Exception) {
            }
        }
    }

    /** Sets the item to [itemsData2]*/
    fun setItems(items: ArrayList<Any>?) {
        // A null list is ignored and the previous value stays in place, while an empty list is
        // still posted.
        if (items != null) {
            itemsData2.value = items
        }
    }

    fun postPageVisited(screen: String, entityId: String, groupingId: String) {
        viewModelScope.launch {
            // The parameters shift by one position. screen becomes componentViewed, entityId is
            // sent as entityType, and groupingId is sent as entityId.
            progressTracker.postComponentViewed(
                componentViewed = screen,
                entityType = entityId,
                entityId = groupingId
            )
        }
    }

    fun postPhoneCall(phone: String, categoryId: String?, id: String?) {
        viewModelScope.launch {
            try {
                // Posts Loading before the request, so observers see Loading followed by either
                // Success or Error.
                requestResult.value = RequestResult.Loading(null)
                // The phone number is sent as the comment. A null categoryId or id becomes an
                // empty string, and className is always empty.
                val result = studentsRepo.requestCallbackForPage(
                    comment = phone,
                    pageSource = categoryId ?: "",
                    pageType = id ?: "",
                    className = ""
                )
                // A result with success false still posts Error, with a new exception whose
                // message is "Error". A thrown exception is posted as Error with that same
                // exception.
                requestResult.value = if (result.success) {
                    RequestResult.Success(result)
                } else {
                    RequestResult.Error(Exception("Error"))
                }
            } catch (e: Exception) {
                requestResult.value = RequestResult.Error(e)
            }
        }
    }

    fun handleDrmFailure(vodObject: DrmVodObject?) {
        viewModelScope.launch {
            // The DrmVodObject is handed to the repository as is, even when it is null.
            val playable = courseVideoRepo.isDrmVodPlayable(vodObject)
            // The playability result is posted unchanged as a one-shot event on liveVideoEnabled,
            // true when playable and false otherwise.
            if (playable) {
                liveVideoEnabled.value = OneShotEvent(true)
            } else {
                liveVideoEnabled.value = OneShotEvent(false)
            }
        }
    }
}

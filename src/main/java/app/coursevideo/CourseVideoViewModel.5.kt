/*
 * Backs a course video screen: it holds the LiveData channels the screen observes and fills them
 * from the course video, saved items and download repositories. Save and unsave requests run in
 * viewModelScope and post Loading, then Success or Error, to their own result channels. A stream
 * retry asks the course video repository for a fresh m3u8 using the stored parentId and
 * parentType, marks currentEntity live, and then emits either the stream URL or a broken-stream
 * signal. Firebase listeners react to entity and class-status changes, and the RxJava timers
 * returned here run until the caller disposes of them.
 */
package app.coursevideo

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.LessonSelectionListener
import app.common.OneShotEvent
import app.listeners.ActionsClickListener
import app.listeners.LessonClickListener
import app.listeners.LessonSeriesClickListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoBufferEventAttributes
import com.dornerio.tbapp.database.configs.VideoDownloadConfig
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel
import com.dornerio.tbapp.models.common.entity.SaveVideoEntityRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassReminderPopup
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Also acts as the listener for lesson, series and action clicks, so adapters call straight into
 * it; callbacks that need tracking go through trackEventCategory.
 */
class CourseVideoViewModel(private val courseVideoRepo: CourseVideoRepo, private val resources: Resources, private val videoDownloadRepo: VideoDownloadRepo) : ViewModel(), LessonSelectionListener, LessonClickListener, ActionsClickListener, LessonSeriesClickListener {

    /**
     * Starts at the normal rate of 1.0.
     */
    var playbackSpeed = 1.0f
    var positionY: Float = 0F

    // --------------------------------
    // ---------- Live Data -----------
    // --------------------------------

    val entityData = MutableLiveData<Entity>()
    /**
     * Channels wrapped in OneShotEvent carry one-time signals, so a value seen once is not handled
     * again when an observer re-attaches.
     */
    val courseVideoScreenLiveData = MutableLiveData<OneShotEvent<CourseVideoScreenAttributes>>()
    var currentEntityIdLiveData = MutableLiveData<String>()
    val bookmarkLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Only setResetFlag writes this, and it always posts true.
     */
    private val loadingEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val lessonSeriesLiveData: MutableLiveData<OneShotEvent<MasterclassVideoLessonSeriesDetailModel?>> = MutableLiveData()

    val intResultLiveData = MutableLiveData<OneShotEvent<Int>>()

    var courseModuleDetails: CourseModuleDetailsData? = null
    private val boolStateLiveData1 = MutableLiveData<OneShotEvent<Boolean>>()
    val boolStateLiveData2 = MutableLiveData<OneShotEvent<Boolean>>()

    val bookmarkStatusLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    private val countdownStep: MutableLiveData<Int> = MutableLiveData()

    private val categoryLiveData = MutableLiveData<OneShotEvent<String>>()

    val noteLiveData = MutableLiveData<OneShotEvent<Note>>()
    /**
     * Unsave results are kept apart from save results in genericResultLiveData, so the two flows
     * can be observed separately.
     */
    val unSaveResultLiveData = MutableLiveData<RequestResult<Any>>()
    val genericResultLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Carries the m3u8 URL when a retry finds the stream broadcasting; the value is nullable
     * because the response may hold no URL.
     */
    val popupEvent = MutableLiveData<OneShotEvent<String?>>()
    /**
     * Posted with true only when a retry reports the stream as broken, despite the name.
     */
    val speedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Receives any Throwable raised by retryWithNewM3u8.
     */
    val errorEventLiveData = MutableLiveData<OneShotEvent<Throwable>>()
    private var reminderPopupData = MutableLiveData<RequestResult<MasterclassReminderPopup>>()
    /**
     * Read-only view, so only this class can post reminder popup results.
     */
    val reminderPopupResult: LiveData<RequestResult<MasterclassReminderPopup>>
        get() = reminderPopupData
    private val pageIndexLiveData = MutableLiveData<Int>()
    private val notifyLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val booleanData = MutableLiveData<Boolean>()
    val chapterPairLiveData = MutableLiveData<OneShotEvent<Pair<String, String>>>()
    private val downloadConfigResult: MutableLiveData<OneShotEvent<Any>> = MutableLiveData()
    val liveVideoEnabled = MutableLiveData<OneShotEvent<Boolean>>()
    private val lessonItemData = MutableLiveData<MasterclassUILessonItem>()
    /**
     * Read-only view of lessonItemData for observers.
     */
    val lessonItem: LiveData<MasterclassUILessonItem>
        get() = lessonItemData

    private val disposables3 = CompositeDisposable()

    var downloadConfig:VideoDownloadConfig?=null

    var currentEntity: Entity? = null
    var isLive = false
    private var moduleId: String? = null
    var courseId: String? = null
    var parentType: String? = null
    var parentId: String? = null

    val bufferEventLiveData = MutableLiveData<OneShotEvent<VideoBufferEventAttributes>>()

    val startedEventResult = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()
    val zalteTiaStopLiveData = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()
    val courseVideoStartedLiveData = MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()
    val resumedEvent = MutableLiveData<OneShotEvent<CourseVideoResumedEventAttributes>>()
    val courseVideoCompletedLiveData = MutableLiveData<OneShotEvent<CourseVideoCompletedEventAttributes>>()

    val itemsData2 = MutableLiveData<Any>()

    private val loadingData = MutableLiveData<Boolean>()
    private val completionLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val streamUrlLiveData = MutableLiveData<String>()

    var booleanStateLiveData = MutableLiveData<Boolean>()
    var secondBooleanStateLiveData = MutableLiveData<Boolean>()
    val videoPlayerDataLiveData = MutableLiveData<OneShotEvent<VideoPlayerData>>()
    val entityStateLiveData = MutableLiveData<Entity>()
    val entityEventLiveData = MutableLiveData<Entity>()
    val entityResultLiveData = MutableLiveData<Entity>()
    val booleanResultLiveData = MutableLiveData<Boolean>()
    val timeTripleLiveData = MutableLiveData<Triple<Long, Long, Long>>()

    /**
     * Built lazily, so the repository is created only on the first save or unsave call.
     */
    private val savedItemsRepo by lazy { SavedItemsRepo() }

    /**
     * Removes the listeners on the shared Firebase connection, the same connection refreshEntity
     * adds them to.
     */
    fun cancelRequests() {
        courseVideoRepo.firebaseConnection.removeListeners()
    }

    fun trackEventCategory(category: String) {
        // Each call wraps a new event, so repeating the same category still reaches the observer
        // again.
        categoryLiveData.value = OneShotEvent(category)
    }

    /**
     * Posts Loading first, then Success with the repository result or Error with the caught
     * exception; the category is tracked before the request, so it is recorded even when the call
     * fails.
     */
    fun unSaveVideoItem(request: SaveVideoEntityRequest) {
        viewModelScope.launch {
            unSaveResultLiveData.value = RequestResult.Loading("")
            try {
                trackEventCategory("UnSaveClass")
                val result = savedItemsRepo.unSaveVideoItem(request)
                unSaveResultLiveData.value = RequestResult.Success(result)
            } catch (e: Exception) {
                unSaveResultLiveData.value = RequestResult.Error(e)
            }
        }
    }


  /**
   * A null pair is dropped and no event is posted.
   */
  fun postChapterPair(pair: Pair<String, String>?) {
        pair?.let {
            chapterPairLiveData.value = OneShotEvent(it)
        }
    }

    /**
     * Fixed JSON projection that flags each of the five entity fields with 1.
     */
    fun getEntityFields(): String =
        "{\"entity\":{\"m3u8\":1,\"streamStatus\":1,\"chatRoomId\":1,\"rscInfo\":1,\"startTime\":1}}"


    /**
     * The change callback always forwards the entity passed in, not data read from the snapshot;
     * the success and failure listeners do nothing.
     */
    fun refreshEntity(specifyEntity: Entity) {
        courseVideoRepo.firebaseConnection.addListeners({
            specifyEntity.let {
                onEntityForwarded(specifyEntity)
            }
        }, OnSuccessListener<DataSnapshot> { }, OnFailureListener { })
    }

    /**
     * retryPlayback, restartPlayback and retryStream all end in retryWithNewM3u8.
     */
    fun retryPlayback() {
        retryWithNewM3u8()
    }

    /**
     * Signals a reset by posting true on the loading event channel.
     */
    fun setResetFlag() {
        loadingEventLiveData.value = OneShotEvent(true)
    }
    override fun onEventTriggerRequired(category: String) {
        trackEventCategory(category)
    }

    /**
     * Emits 0, 1, 2 and so on, one value per second with the first after one second, and keeps
     * running until the subscriber disposes of it.
     */
    fun getOneSecondTicker(): Observable<Long> {
        return Observable.interval(1, TimeUnit.SECONDS)
    }

    /**
     * Passes the count straight through from the download repository.
     */
    fun countModuleVideos(moduleId: String): Int {
        return videoDownloadRepo.countVideosWithModuleId(moduleId)
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, adapterPos: Int) {

    }

    /**
     * The nested lists are flattened by the repository into one list of mixed items.
     */
    fun getResourceUrlItems(list: List<List<ResourceUrl>>): ArrayList<Any> {
        return courseVideoRepo.getResourceUrlItems(list)
    }

    /**
     * A missing chatRoomId is sent as an empty string; every data change runs
     * checkRescheduledCallback with the entity captured here, and Firebase errors are ignored.
     */
    fun getClassRescheduledOrCanceled(entity: Entity) {
        viewModelScope.launch {
            courseVideoRepo.observeClassStatus(entity.chatRoomId ?: "", object : FirebaseListener {
                override fun onDataChanged(map: HashMap<Any, Any>?) {
                    checkRescheduledCallback(entity)
                }

                override fun onFirebaseError(message: String?) {}
            })
        }
    }

    fun getRescheduleTicker(): Observable<Long> {
        // Emits once after ten seconds for the reschedule check; disposal is the caller's job.
        return Observable.timer(10, TimeUnit.SECONDS)
    }

    fun restartPlayback() {
        retryPlayback()
    }



    /**
     * Runs in viewModelScope, so the update is cancelled if the ViewModel is cleared first.
     */
    fun updateProgress(progress: Int, duration: Int) {
        viewModelScope.launch { UpdateProgressCoroutine(progress, duration) }
    }

    fun retryStream() {
        retryPlayback()
    }

    /**
     * Missing ids go in as empty strings and a null parentType falls back to "class".
     */
    fun retryWithNewM3u8() {
        viewModelScope.launch {
            try {
                val response = courseVideoRepo.getOnlyM3u8FromNonClassEntity(
                    getCurrentLessonId().orEmpty(),
                    parentId.orEmpty(),
                    singleEntity = parentType ?: "class",
                    contentType = getCourseTitleText(),
                    masterclassId = getMasterclassId().orEmpty()
                )
                // while retrying, we change the flags
                currentEntity?.liveCurrently = true
                // These flags change only after the request returns without throwing, whatever its
                // status is; nothing changes when currentEntity is null.
                currentEntity?.streamBroken = false
                currentEntity?.brokenCurrently = false
                currentEntity?.liveNow = true
                currentEntity?.live = true

                // Example: "broadcasting" posts the m3u8 to popupEvent, "broken" posts true to
                // speedEvent, and any other status, or null, posts nothing.
                val streamStatus = response?.entity?.streamStatus
                if (streamStatus == "broadcasting") {
                    popupEvent.value = OneShotEvent(response?.entity?.m3u8)
                } else if (streamStatus == "broken") {
                    speedEvent.value = OneShotEvent(true)
                }
            } catch (exp: Throwable) {
                // Failures go to the error channel instead of crashing the coroutine.
                errorEventLiveData.value = OneShotEvent(exp)
                exp.message
            }
        }
    }


    /**
     * Stores the tab position as plain LiveData, so it is kept and replayed to new observers.
     */
    fun setSelectedTab(position: Int) {
        pageIndexLiveData.value = position
    }

    /**
     * Only the entity's id is kept, not the whole entity.
     */
    fun setCurrentEntityId(id: Entity) {
        currentEntityIdLiveData.value = id.id
    }

    /**
     * Same Loading, Success or Error sequence as unSaveVideoItem, but it is tracked as
     * "SavedClass" and reported on genericResultLiveData.
     */
    fun saveVideoItem(moduleSaveEntity: SaveVideoEntityRequest) {
        viewModelScope.launch {
            genericResultLiveData.value = RequestResult.Loading("")
            try {
                trackEventCategory("SavedClass")
                val result = savedItemsRepo.saveVideoItem(moduleSaveEntity)
                genericResultLiveData.value = RequestResult.Success(result)
            } catch (exp: Exception) {
                genericResultLiveData.value = RequestResult.Error(exp)
            }
        }
    }

}

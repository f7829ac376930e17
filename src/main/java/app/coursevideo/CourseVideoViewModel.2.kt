/*
 * Coordinates a course video screen's data: it loads module and entity details, routes the "next
 * activity", handles download configs and live-stream state, and publishes each result to LiveData
 * that the UI observes. fetchEntityDetails stores the ids and sets the loading state, then calls
 * the repository inside viewModelScope and hands the response to onModuleDetailsLoaded.
 * setModuleDetails stores courseModuleDetails and currentEntity, which markNextActivityEnded,
 * postNextActivity, markStreamBroken and pollForLiveStreamUrl read later; until it has run, those
 * methods emit nothing except bookmarkEvent. Rx subscriptions added to disposables2 are disposed
 * in onCleared, and coroutines end with viewModelScope.
 */
package app.coursevideo

import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.LessonSelectionListener
import app.common.OneShotEvent
import app.config.AppPreferences
import app.listeners.ActionsClickListener
import app.listeners.LessonClickListener
import app.listeners.LessonSeriesClickListener
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.database.configs.VideoDownloadConfig
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.scheduler.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

// This excerpt is one section of the CourseVideoViewModel class. It covers loading module and
// entity details, submitting feedback, scheduling and polling live streams, and marking or
// posting the next activity. Members it calls that are declared in other sections are listed here:
// fun checkDownloadedVideo(data: CourseModuleDetailsData)
// fun handleEntityStatus(entity: Entity)
// fun handleModuleItemType(config: VideoDownloadConfig)
// fun postChatRoom(chatRoomId: String, isLive: Boolean?, isCritical: Boolean)
// fun updateLiveStatus(data: CourseModuleDetailsData)
// fun createVideoPlayerData(entity: Entity, m3u8Url: String): VideoPlayerData
// fun onLoadError(error: Throwable)
// fun onFeedbacksLoaded(feedbacks: Feedbacks)
// fun onModuleDetailsLoaded(data: CourseModuleDetailsData)
// fun onPathSelected(path: String)
// fun onCategorySelected(category: String)
// fun onEntityRefreshed(entity: Entity)
// fun setCurrentEntityId(entity: Entity?)
// val requestStateLiveData: MutableLiveData<RequestResult<Any>>
// val completedData: MutableLiveData<Boolean>
// val masterclassId: String?
// val currentLessonId: String?
// val contentId: String?
// val contentType: String?
// val playingLiveData: MutableLiveData<Boolean>
// val videoTitle: String?
// val tenSecondTicker: Observable<Long>
class CourseVideoViewModel(
    private val resources: Resources,
    private val courseVideoRepo: CourseVideoRepo,
    private val feedbackRepo: BrisaZoRepository,
    private val dispatchers: Lazy<*>
) : ViewModel(),LessonSelectionListener,LessonClickListener,ActionsClickListener,LessonSeriesClickListener {

    // Mutable data
    private var courseModuleDetails: CourseModuleDetailsData? = null
    /**
     * Receives the next activity from postNextActivity when its type is "Live Class", "Video" or
     * "Doubt Class", ignoring case.
     */
    private val nextActivityNotifyData = MutableLiveData<NextActivity>()
    /**
     * Receives the next activity from postNextActivity for every other type, including a null
     * type.
     */
    private val nextActivity2: MutableLiveData<NextActivity> = MutableLiveData<NextActivity>()
    /**
     * Receives the next activity from markNextActivityEnded after its ended flag is set; it is
     * written with postValue.
     */
    private val nextActivityLiveData = MutableLiveData<NextActivity>()
    var downloadConfig: VideoDownloadConfig? = null
    /**
     * Set to Success with the details object each time setModuleDetails runs.
     */
    private val moduleDetailsResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Taken from the details in setModuleDetails; markStreamBroken and pollForLiveStreamUrl change
     * this object in place.
     */
    var currentEntity: Entity? = null
    var moduleId: String? = null
    var courseId: String? = null
    var lessonId: String? = null
    var parentType: String? = null
    var parentId: String? = null
    /**
     * Carries the config when handleDownloadedConfig takes its success path and a bare Throwable
     * on every other path.
     */
    private val downloadConfigResult = MutableLiveData<OneShotEvent<Any>>()

    var videoProgress: Float = 0f
    val entityLiveData = MutableLiveData<Entity>()
    val countdownStep = MutableLiveData<Int>()
    val lessonItemLiveData = MutableLiveData<MasterclassUILessonItem>()
    /**
     * Read by pollForLiveStreamUrl; if it has not been assigned by then, the read throws and that
     * call's catch branch handles it.
     */
    private lateinit var courseTitleText: String
    val playerDataLiveData = MutableLiveData<OneShotEvent<VideoPlayerData>>()
    var booleanEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    val loadedEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val finishEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val bookmarkEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val refreshEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val loadingData = MutableLiveData<Boolean>()
    /**
     * Holds the Rx subscriptions from scheduleLiveShow; it is disposed on live success in
     * pollForLiveStreamUrl and in onCleared.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * fetch details of particular content
     * @param moduleId String: id of the content
     * @param parentId String: id of the parent
     * @param parentType String: type of the parent
     */
    fun fetchEntityDetails(
        moduleId: String,
        parentId: String,
        parentType: String,
        projection: String,
        lessonId: String,
        isEnrolled: Boolean,
        isVideoAvailable: Boolean,
        isLive: Boolean
    ) {

        // The ids are stored before the coroutine starts, so other members see them even if the
        // request fails.
        this.moduleId = moduleId
        this.parentType = parentType
        this.parentId = parentId
        this.lessonId = lessonId
        viewModelScope.launch {
            try {
                // Runs on the main dispatcher of viewModelScope, so setting value directly is
                // allowed here.
                requestStateLiveData.value = RequestResult.Loading("")
                val response =
                    courseVideoRepo.getEntityDetailsForMC(
                        moduleId,
                        parentId,
                        parentType,
                        projection,
                        lessonId,
                        isEnrolled,
                        isVideoAvailable,
                        isLive
                    )
                // A successful response goes to onModuleDetailsLoaded rather than straight into
                // requestStateLiveData.
                onModuleDetailsLoaded(response)
            } catch (e: Throwable) {
                // A throw from the repository call or from onModuleDetailsLoaded ends up here as
                // an Error state.
                requestStateLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun publishEntityStream(entity: Entity) {
        val m3u8Url = entity.m3u8
        // The check is case-sensitive, and the flag is recomputed on each call.
        isCourseVideoActive = entity.hostingMedium == "Youtube"
        if (isCourseVideoActive == true) {
            val list: List<String>? = entity.url?.split("?")
            if (!list.isNullOrEmpty()) {
                val uri = list[0].split("/")
                if (uri.isNotEmpty()) {
                    entity.videoId = uri.last()
                }
            }

        }
        // m3u8Url was read before the branch, so only videoId on the entity can differ from the
        // incoming data.
        playerDataLiveData.value = OneShotEvent(createVideoPlayerData(entity, m3u8Url))
    }

    val progressEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()




    /**
     * The subscription goes into disposables2, so onCleared or a live success in
     * pollForLiveStreamUrl disposes it; errors are only printed.
     */
    fun scheduleLiveShow(delaySeconds: Long) {
        disposables2.addAll(
            Observable.Z(
                delaySeconds,
                TimeUnit.SECONDS
            ).G(AndroidSchedulers.mainThread()).subscribe(
                {
                    progressEventLiveData.value = OneShotEvent(true)
                }, { it.printStackTrace() }
            )
        )

    }

    /**
     * Each step of the chain uses a safe call, so if sendFeedback returns null nothing subscribes
     * and no callback runs.
     */
    fun submitFeedback(feedbackRequestParams: FeedbackRequestParams) {
        feedbackRepo.sendFeedback(feedbackRequestParams)?.apply {
            t(Schedulers.c())?.apply {
                n(AndroidSchedulers.mainThread())?.apply {
                    subscribe({
                        // Success goes to onFeedbacksLoaded and errors go to onLoadError.
                        onFeedbacksLoaded(it)
                    }, {
                        onLoadError(it)
                    })
                }
            }
                ?: return
        } ?: return
    }


    /**
     * The student id comes from AppPreferences; the success result is ignored and nothing is
     * exposed to the UI.
     */
    fun updateLessonStatus(courseID: String, moduleId: String, status: String) {
        val studentId: String = AppPreferences.getUserId()
        courseVideoRepo.getModuleUpdateSingle(
            courseID,
            studentId,
            status,
            moduleId
        ).t(Schedulers.c()).n(AndroidSchedulers.mainThread())
            .run {
                subscribe(
                    {
                    },
                    {
                        // A failure is only printed; no LiveData changes.
                        it.printStackTrace()
                    }
                )
            }

    }


    /**
     * True only when hostingMedium is exactly "Youtube"; both publishEntityStream and
     * setModuleDetails overwrite it.
     */
    private var isCourseVideoActive: Boolean = false
    private val startedEventResult = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()
    private val courseVideoStartedLiveData = MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()
    /**
     * Only lessonSelection false together with instanceFrom "from_day_view" uses
     * nextScheduledActivity; every other combination uses nextActivity, and a null activity posts
     * nothing.
     */
    fun markNextActivityEnded(instanceFrom: String, isEnded: Boolean, lessonSelection: Boolean, isNextClicked: Boolean) {
        if (!lessonSelection) {
            if (!TextUtils.isEmpty(instanceFrom) && instanceFrom == "from_day_view") {
                this.courseModuleDetails?.nextScheduledActivity?.let {
                    it.setVideoEnded(isEnded)
                    nextActivityLiveData.postValue(it)
                }
            } else {
                this.courseModuleDetails?.nextActivity?.let {
                    it.setVideoEnded(isEnded)
                    nextActivityLiveData.postValue(it)
                }
            }
        } else {
            this.courseModuleDetails?.nextActivity?.let {
                it.setVideoEnded(isEnded)
                nextActivityLiveData.postValue(it)
            }

        }

    }

    /**
     * Sets loadedEvent on the main thread once the chain started with 3000 milliseconds emits.
     */
    fun notifyRecordingReady() {
        Observable.Z(3000, TimeUnit.MILLISECONDS)
            .T(Schedulers.c())
            .G(AndroidSchedulers.mainThread())
            .O {
                loadedEvent.value = OneShotEvent(true)
            }
    }

    fun handleDownloadedConfig(config: VideoDownloadConfig) {
        // Only the value 3 takes the success path; any other value leaves downloadConfig
        // unchanged.
        when (config.isDownloaded) {
            3 -> {
                booleanEventLiveData.value = OneShotEvent(true)
                downloadConfig = config
                downloadConfigResult.value = OneShotEvent(config)
                // The cast throws if moduleItemViewType is not a ModuleItemViewType; the chat room
                // is posted as critical and not live.
                postChatRoom(
                    (config.moduleItemViewType as ModuleItemViewType).id,
                    isCritical = true,
                    isLive = false
                )
                // Runs last, after downloadConfig is stored, so that field is already set when
                // this call runs.
                handleModuleItemType(config)
            }
            else -> {
                downloadConfigResult.value = OneShotEvent(Throwable())
            }
        }

    }


    /**
     * If currentEntity is null, the flags are skipped but bookmarkEvent still fires.
     */
    fun markStreamBroken() {
        currentEntity?.setLiveCurrently(false)
        currentEntity?.setStreamBroken(true)
        bookmarkEvent.value = OneShotEvent(true)
    }

    fun setModuleDetails(courseDetails: CourseModuleDetailsData) {
        // This reads hostingMedium from the details passed to this call.
        this.isCourseVideoActive = courseDetails.entity.hostingMedium == "Youtube"
        this.courseModuleDetails = courseDetails
        // Copies curTime onto nextActivity; when nextActivity exists, curTime must be non-null or
        // the !! throws.
        if (this.courseModuleDetails?.nextActivity != null) courseDetails.nextActivity?.curTime =
            this.courseModuleDetails!!.curTime!!
        moduleDetailsResult.value = RequestResult.Success(courseDetails)
        this.currentEntity = courseDetails.entity
        // Each check needs an explicit false, so a null flag falls to the else branch; for
        // example, not live, not broken and "finished" shows the recording message.
        if (courseDetails.entity.isLiveCurrently == false && courseDetails.entity.isBrokenCurrently == false && courseDetails.entity.streamStatus == "finished") {
            // Holds a string resource id, not text, for the observer to resolve.
            countdownStep.value =
                com.dornerio.tbapp.resource_module.R.string.recording_will_be_available_soon
            courseDetails.entity.setChatIsNotGeneratedYet(true)
            handleEntityStatus(courseDetails.entity)
        } else {
            checkDownloadedVideo(courseDetails)
        }
        // Runs after either branch, as does updateLiveStatus.
        this.setCurrentEntityId(courseDetails.entity)
        this.updateLiveStatus(courseDetails)
    }


    fun postNextActivity(instanceFrom: String, isFromLesson: Boolean) {
        // The day-view instance not opened from a lesson uses nextScheduledActivity; every other
        // case uses nextActivity.
        if (!TextUtils.isEmpty(instanceFrom) && instanceFrom == "from_day_view" && !isFromLesson) {
            this.courseModuleDetails?.let {
                if (it.nextScheduledActivity != null) {
                    if (!it.nextScheduledActivity?.type.equals(
                            "Live Class",
                            ignoreCase = true
                        ) && !it.nextScheduledActivity?.type.equals(
                            "Video",
                            ignoreCase = true
                        ) && !it.nextScheduledActivity?.type.equals(
                            "Doubt Class",
                            ignoreCase = true
                        )
                    ) {
                        // Example: type "Quiz" lands here, while "video" goes to
                        // nextActivityNotifyData because the comparison ignores case.
                        nextActivity2.value = it.nextScheduledActivity
                    } else {
                        nextActivityNotifyData.value = it.nextScheduledActivity
                    }
                }
            }
        } else {
            this.courseModuleDetails?.let {
                if (it.nextActivity != null) {
                    if (!it.nextActivity?.type.equals(
                            "Live Class",
                            ignoreCase = true
                        ) && !it.nextActivity?.type.equals(
                            "Video",
                            ignoreCase = true
                        ) && !it.nextActivity?.type.equals(
                            "Doubt Class",
                            ignoreCase = true
                        )
                    ) {
                        nextActivity2.value = it.nextActivity
                    } else {
                        nextActivityNotifyData.value = it.nextActivity
                    }
                }
            }
        }
    }

    /**
     * Each tenSecondTicker emission calls onPathSelected with the same category; the caller owns
     * the returned Disposable.
     */
    private fun startPolling(category: String): Disposable {
        return tenSecondTicker.G(AndroidSchedulers.mainThread()).subscribe(
            { onPathSelected(category) },
            { it.printStackTrace() }
        )
    }

    fun pollForLiveStreamUrl(category: String) {
        // The loading flag is raised before the request.
        loadingData.value = true
        viewModelScope.launch {
            try {
                // Null ids become empty strings, and contentType defaults to "class".
                var entity =
                    courseVideoRepo.pollForLiveStreamUrl(
                        videoTitle ?: "",
                        currentLessonId ?: "",
                        courseTitleText,
                        masterclassId ?: "",
                        contentId ?: "",
                        contentType ?: "class"
                    )
                // Cleared on both the success and the fallback path, and again in the catch
                // branch.
                playingLiveData.value = false
                // The stream counts as live only when m3u8 is non-empty and isLiveCurrently is
                // true; otherwise onCategorySelected runs with the same category.
                if (!entity?.m3u8.isNullOrEmpty() && entity?.isLiveCurrently == true) {
                    completedData.value = true
                    // Disposing stops the subscriptions from scheduleLiveShow once the stream is
                    // live.
                    disposables2.dispose()
                    currentEntity?.m3u8 = entity?.m3u8
                    currentEntity?.released = true
                    currentEntity?.liveStreamingVideo = true
                    currentEntity?.liveNow = true
                    currentEntity?.streamBroken = false
                    currentEntity?.streamStatus = "broadcasting"
                    currentEntity?.isBrokenCurrently = false
                    // A null chatRoomId from the response becomes an empty string.
                    currentEntity?.chatRoomId = entity?.chatRoomId ?: ""
                    currentEntity?.let { onEntityRefreshed(it) }
                } else {
                    onCategorySelected(category)
                }

            } catch (ex: Exception) {
                playingLiveData.value = false
                ex.message?.let { Log.d("pollForLiveStreamUrl", it) }
            }
        }
    }

    override fun onCleared() {
        // Disposes the Rx subscriptions held by this class before the ViewModel is torn down.
        disposables2.dispose()
        super.onCleared()
    }
}

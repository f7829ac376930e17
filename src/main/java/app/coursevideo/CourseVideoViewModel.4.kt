/*
 * Holds the state of one course video screen and turns it into LiveData events and repository
 * calls for the UI to observe. The tracking methods read courseModuleDetails and its entity, build
 * one analytics attribute object, and post it wrapped in OneShotEvent to a matching LiveData. If
 * either is null they post nothing, so the screen must set courseModuleDetails first.
 * refreshLiveClassItem and saveVideoProgress use the id fields (moduleId, lessonId, parentId,
 * parentType), which callers must fill beforehand. createVideoPlayerData picks a playback source
 * for an entity, and onCleared disposes the Rx subscriptions gathered in disposables2.
 */
package app.coursevideo

import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.LessonSelectionListener
import app.common.OneShotEvent
import app.config.AppPreferences
import app.listeners.ActionsClickListener
import app.listeners.LessonClickListener
import app.listeners.LessonSeriesClickListener
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoBufferEventAttributes
import com.dornerio.tbapp.models.common.entity.SaveVideoEntityRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Besides being a ViewModel it serves as the lesson, lesson series, actions and lesson selection
 * listener, so saveVideoProgress is reached through ActionsClickListener or another of those
 * interfaces rather than only from the screen.
 */
class CourseVideoViewModel(
    val resources: Resources,
    val courseVideoRepo: CourseVideoRepo,
    val downloadHelper: SelvoLiaDashboardRepo
) : ViewModel(), LessonSelectionListener, LessonClickListener, ActionsClickListener,
        LessonSeriesClickListener {

    /**
     * Each event LiveData wraps its payload in OneShotEvent, so an observer that resubscribes, for
     * example after rotation, can tell a payload it already handled from a new one.
     */
    val integerEventLiveData: MutableLiveData<OneShotEvent<Int?>?> = MutableLiveData()
    val chapterPairLiveData: MutableLiveData<OneShotEvent<Pair<String, String>?>?> = MutableLiveData()
    val disposables2: CompositeDisposable = CompositeDisposable()
    val bufferEventLiveData: MutableLiveData<OneShotEvent<VideoBufferEventAttributes?>?> = MutableLiveData()
    val startedEventResult: MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes?>?> = MutableLiveData()
    val zalteTiaStopLiveData: MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes?>?> = MutableLiveData()
    val zaltetiaEndEvent: MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes?>?> = MutableLiveData()
    val galveVanStartedEvent: MutableLiveData<OneShotEvent<GalveVanVideoStartedEventAttributes?>?> = MutableLiveData()
    val galveVanResumedEvent: MutableLiveData<OneShotEvent<GalveVanVideoResumedEventAttributes?>?> = MutableLiveData()
    val courseVideoCompletedLiveData: MutableLiveData<OneShotEvent<CourseVideoCompletedEventAttributes?>?> = MutableLiveData()
    /**
     * Every track method except trackVideoBuffer returns without posting when this is null.
     * trackVideoBuffer still works out the premium flag from it, but it too posts only when the
     * entity inside is present.
     */
    var courseModuleDetails: CourseModuleDetailsData? = null
    /**
     * Only read in createVideoPlayerData, where it allows the third fallback that plays by videoId
     * alone.
     */
    var isCourseVideoActive = false
    var currentEntity: Entity? = null
    /**
     * Needed by refreshLiveClassItem to build the live class item. saveVideoProgress sends it as
     * videoId, with an empty string when it is null.
     */
    var moduleId: String? = null
    var lessonId: String? = null
    var parentType: String? = null
    var parentId: String? = null
    var playbackSpeed = 0f
    val boolStateLiveData2: MutableLiveData<OneShotEvent<Boolean?>?> = MutableLiveData()
    val bookmarkStatusLiveData: MutableLiveData<OneShotEvent<Boolean?>?> = MutableLiveData()

    /**
     * The list holds at most one element. If moduleId is null or buildLiveClassItem returns null,
     * an empty list is still handed to updateModuleDownloadState, so the download-state refresh
     * runs either way.
     */
    fun refreshLiveClassItem(
        isLiveNow: Boolean,
        parentId: String,
        parentType: String,
        lessonId: String,
        includeLiveItemCard: Boolean,
        includeLiveItemBtn: Boolean
    ) {
        val list = ArrayList<Any>()
        moduleId?.let {
            val liveClassItem = buildLiveClassItem(
                it,
                isLiveNow,
                parentId,
                parentType,
                lessonId,
                includeLiveItemCard,
                includeLiveItemBtn
            )
            liveClassItem?.apply {
                list.add(this)
            }
        }
        // The repository work runs on the io scheduler and the result comes back on the main
        // thread, where moduleDetailsParsingTask uses it. Adding the subscription to disposables2
        // ties its lifetime to onCleared. A failing stream reaches only the empty error lambda, so
        // nothing is posted in that case.
        disposables2.add(downloadHelper.updateModuleDownloadState(list)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list: ArrayList<Any> ->
                    moduleDetailsParsingTask(list)
                },
                { throwable: Throwable? -> }
            ))
    }

    /**
     * Only the first ResourceUrl of the first inner list counts. The tracking call and the
     * LiveData post happen only when both its url and its name are non-null. For example, [[]] or
     * [] posts nothing, and [[{name:"Ch1", url:"u"}]] posts Pair("Ch1", "u").
     */
    fun openTordeRen(
        resourceUrls: List<List<ResourceUrl>>) {
        // Gives the same value as the chained getOrNull on the next line: null when the outer list
        // is empty or its first list is empty.
        val url =
            if (resourceUrls.getOrNull(0) != null) {
                resourceUrls.getOrNull(0)?.getOrNull(0)?.url
            } else {
                null
            }
        val title = resourceUrls.getOrNull(0)?.getOrNull(0)?.name
        if (title != null && url != null) {
            trackEventCategory("tordeRenClicked")
            chapterPairLiveData.setValue(OneShotEvent(Pair(title, url)))
        }
    }

    /**
     * Builds the resumed event from the current entity. Screen text comes from examName, for
     * example "Specific Exam Screen ~ Physics", or else from the stored group name. Click text and
     * entity name fall back from name to entityName to "". Type is "Demo" for demo classes, "Free"
     * when cost is exactly 0, and otherwise "Paid".
     */
    fun trackStudyVideoResumed(
        prodName: String,
        prodId: String,
        isSpecificExamCourse: Boolean,
        examName: String
    ) {
        if (courseModuleDetails != null) {
            courseModuleDetails?.entity?.run {
                val model = GalveVanVideoResumedEventAttributes()
                model.entityID = id
                if (isSpecificExamCourse) {
                    model.screen = "Specific Exam Screen ~ {examName}".replace(
                        "{examName}",
                        examName
                    )
                } else {
                    model.screen = "Specific Study Lesson Internal- ${AppPreferences.getGalveVanGroupName()}"
                }

                model.clickText = (if (name != null) name else if (entityName != null) entityName else "") as String
                model.entityName = if (name != null) name else if (entityName != null) entityName else ""

                // The empty branch leaves model.target at its default whenever the first target is
                // missing or has no title. Only a non-empty title from element 0 is copied.
                if (target == null || target!!.isEmpty() || target!![0].title.isNullOrEmpty()) {
                } else {
                    model.target = target!![0].title!!
                }
                if (isDemoClass) {
                    model.type = "Demo"
                } else {
                    // A null cost is not treated as free: cost null gives "Paid", cost 0 gives
                    // "Free", and cost 499 gives "Paid".
                    if (courseModuleDetails?.basicClassInfo?.cost != null) {
                        if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                            model.type = "Free"
                        } else {
                            model.type = "Paid"
                        }
                    } else {
                        model.type = "Paid"
                    }
                }

                // Assigning value is LiveData.setValue, which has to run on the main thread, so
                // these track methods must be called from the UI thread.
                galveVanResumedEvent.value = OneShotEvent<GalveVanVideoResumedEventAttributes?>(model)
            }
        }
    }

    /**
     * Fills the same fields in the same order as trackStudyVideoResumed. It also replaces
     * productName with basicClassInfo.titles when that is present, and posts to
     * galveVanStartedEvent.
     */
    fun trackStudyVideoStarted(
        prodName: String,
        prodId: String,
        isSpecificExamCourse: Boolean,
        examName: String
    ) {
        if (courseModuleDetails != null) {
            courseModuleDetails?.entity?.run {
                val model = GalveVanVideoStartedEventAttributes()
                model.entityID = id
                if (isSpecificExamCourse) {
                    model.screen = "Specific Exam Screen ~ {examName}".replace(
                        "{examName}",
                        examName
                    )
                } else {
                    model.screen =
                        "Specific Study Lesson Internal- ${AppPreferences.getGalveVanGroupName()}"
                }
                model.clickText = (if (name != null) name else if (entityName != null) entityName else "") as String
                model.entityName = if (name != null) name else if (entityName != null) entityName else ""

                // A non-null titles value replaces the product name, so in the zaltetia
                // events it overrides the prodName set earlier.
                if (courseModuleDetails?.basicClassInfo != null && courseModuleDetails?.basicClassInfo?.titles != null) model.productName =
                    courseModuleDetails?.basicClassInfo?.titles
                if (target == null || target!!.isEmpty() || target!![0].title.isNullOrEmpty()) {
                } else {
                    model.target = target!![0].title!!
                }
                if (isDemoClass) {
                    model.type = "Demo"
                } else {
                    if (courseModuleDetails?.basicClassInfo?.cost != null) {
                        if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                            model.type = "Free"
                        } else {
                            model.type = "Paid"
                        }
                    } else {
                        model.type = "Paid"
                    }
                }
                galveVanStartedEvent.value = OneShotEvent<GalveVanVideoStartedEventAttributes?>(model)
            }
        }
    }

    /**
     * goalId falls back to the stored selected goal id when null. goalName falls back to the title
     * RepoUtil gives for that stored goal. Screen is always "CourseVideo", and productName starts
     * as prodName unless titles replaces it below.
     */
    fun trackZaltetiaVideoStarted(
        prodName: String,
        prodId: String,
        goalId: String?,
        goalName: String?
    ) {
        if (courseModuleDetails != null) {
            courseModuleDetails?.entity?.run {
                val model = ZaltetiaVideoEventsAttributes()
                if (goalId == null) model.goalId =
                    AppPreferences.getSelectedGoalId() else model.goalId = goalId
                model.entityID = id
                model.productId = prodId
                model.productName = prodName
                goalName?.let { model.goalName = goalName }
                    ?: run { model.goalName = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId()) }

                model.screen = "CourseVideo"
                model.clickText = (
                    if (name != null) name else if (entityName != null) entityName else ""
                ) as String

                model.entityName = if (name != null) name else if (entityName != null) entityName else ""

                if (courseModuleDetails?.basicClassInfo != null && courseModuleDetails?.basicClassInfo?.titles != null) model.productName =
                    courseModuleDetails?.basicClassInfo?.titles
                if (target == null || target!!.isEmpty() || target!![0].title.isNullOrEmpty()) {
                } else {
                    model.target = target!![0].title!!
                }
                // Zaltetia events are always reported as paid, without checking cost or the
                // demo flag.
                model.type = "Paid"

                // The started event is posted to the stop LiveData, not startedEventResult.
                // Observers of zalteTiaStopLiveData receive it.
                zalteTiaStopLiveData.value = OneShotEvent<ZaltetiaVideoEventsAttributes?>(model)
            }
        }
    }

    /**
     * cancelRequests runs after the disposables are cleared, so both steps happen once when the
     * ViewModel is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        // Subscriptions kept in disposables2 are disposed here when the ViewModel is cleared,
        // including the one in refreshLiveClassItem.
        disposables2.dispose()
        cancelRequests()
    }

    /**
     * Assembles exactly the fields of trackZaltetiaVideoStarted, and the posted model matches it
     * field for field. Only the target LiveData differs: here it is zaltetiaEndEvent.
     */
    fun trackZaltetiaVideoResumed(
        prodName: String,
        prodId: String,
        goalId: String?,
        goalName: String?
    ) {
        if (courseModuleDetails != null) {
            courseModuleDetails?.entity?.run {
                val model = ZaltetiaVideoEventsAttributes()
                if (goalId == null) model.goalId =
                    AppPreferences.getSelectedGoalId() else model.goalId = goalId
                model.entityID = id
                model.productId = prodId
                model.productName = prodName
                goalName?.let { model.goalName = goalName }
                    ?: run { model.goalName = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId()) }

                model.screen = "CourseVideo"
                model.clickText = (if (name != null) name else if (entityName != null) entityName else "") as String
                model.entityName = if (name != null) name else if (entityName != null) entityName else ""

                if (courseModuleDetails?.basicClassInfo != null && courseModuleDetails?.basicClassInfo?.titles != null) model.productName =
                    courseModuleDetails?.basicClassInfo?.titles

                if (target == null || target!!.isEmpty() || target!![0].title.isNullOrEmpty()) {
                } else {
                    model.target = target!![0].title!!
                }
                model.type = "Paid"

                zaltetiaEndEvent.value = OneShotEvent<ZaltetiaVideoEventsAttributes?>(model)
            }
        }
    }

    /**
     * Builds one request from the four id fields, sending "" for any that are unset. isUnsave then
     * chooses between unSaveVideoItem and saveVideoItem, so the same request shape serves both
     * save and unsave.
     */
    override fun saveVideoProgress(isUnsave: Boolean) {
        val saveVideoEntityRequest = SaveVideoEntityRequest()
        saveVideoEntityRequest.videoId = moduleId ?: ""
        saveVideoEntityRequest.lid = lessonId ?: ""
        saveVideoEntityRequest.pid = parentId ?: ""
        saveVideoEntityRequest.pType = parentType ?: ""
        if (isUnsave) {
            unSaveVideoItem(saveVideoEntityRequest)
        } else {
            saveVideoItem(saveVideoEntityRequest)
        }
    }

    /**
     * screenName is built from prodName before the model is filled. For prodName "Physics" the
     * screen is "ZalteTiaCourse - Physics", and the result is posted to startedEventResult.
     */
    fun trackZaltetiaCourseOpened(
        prodName: String,
        prodId: String,
        goalId: String?,
        goalName: String?
    ) {
        if (courseModuleDetails != null) {
            courseModuleDetails?.entity?.run {
                val model = ZaltetiaVideoEventsAttributes()
                val screenName =
                    "ZalteTiaCourse - {courseName}".replace("{courseName}", prodName)
                if (goalId == null) model.goalId =
                    AppPreferences.getSelectedGoalId() else model.goalId = goalId
                model.entityID = id
                model.productId = prodId
                model.productName = prodName
                goalName?.let { model.goalName = goalName }
                    ?: run { model.goalName = RepoUtil.getGoalTitle(AppPreferences.getSelectedGoalId()) }

                model.screen = screenName
                model.clickText = (
                    if (name != null) name else if (entityName != null) entityName else ""
                ) as String
                model.entityName = if (name != null) name else if (entityName != null) entityName else ""

                // The titles override changes only productName. The screen text was already fixed
                // from prodName above, so the two can differ in one event.
                if (courseModuleDetails?.basicClassInfo != null && courseModuleDetails?.basicClassInfo?.titles != null) model.productName =
                    courseModuleDetails?.basicClassInfo?.titles
                if (target == null || target!!.isEmpty() || target!![0].title.isNullOrEmpty()) {
                } else {
                    model.target = target!![0].title!!
                }
                model.type = "Paid"

                startedEventResult.value = OneShotEvent<ZaltetiaVideoEventsAttributes?>(model)
            }
        }
    }

    // Buffer event
    fun trackVideoBuffer(
        prodName: String,
        chapterName: String?,
        isLandscape: Boolean,
        isAutoPlay: Boolean,
        endPosition: Long?
    ) {
        // Comparing with true treats a null isPremium, or missing basicClassInfo, as not premium,
        // which gives "LearnCourse".
        val isPremiumCourse = courseModuleDetails?.basicClassInfo?.isPremium == true
        val courseType = if (isPremiumCourse) "SelectCourse" else "LearnCourse"
        val orientationMode = if (isLandscape) "LandscapeMode" else "PortraitMode"

        // endPosition is divided by 1000.0 with floating division, so 2500 becomes 2.5. A null
        // endPosition stays null here and is sent as 0.0 below.
        val duration: Double? =
            endPosition?.let { it / 1000.0 }

        courseModuleDetails?.entity?.run {
            // Only an explicit true counts as live. Null or false gives "Normal".
            val contentType = if (isLiveNow == true) "Live" else "Normal"
            val videoTitle = name
            val videoId = id
            val testSeries = chapterName ?: ""
            // Both branches give "" when the first instructor has no name. Otherwise they give
            // that name, so [{name:"A"}, {name:"B"}] yields "A" and a null or empty list yields
            // "".
            val teacherName =
                if (!instructors.isNullOrEmpty() && instructors?.get(0)?.name.isNullOrEmpty()) {
                    ""
                } else {
                    instructors?.getOrNull(0)?.name ?: ""
                }

            // The chapterName result (testSeries local) goes into subjectName, and prodName goes
            // into the testSeries attribute.
            bufferEventLiveData.value = OneShotEvent<VideoBufferEventAttributes?>(
                VideoBufferEventAttributes(
                    contentId = videoId,
                    contentName = videoTitle,
                    teacher = teacherName,
                    subjectName = testSeries,
                    testSeries = prodName,
                    courseType = courseType,
                    duration = duration ?: 0.0,
                    contentType = contentType,
                    videoPlayerViewType = orientationMode
                )
            )
        }
    }

    /**
     * Picks a source in priority order. First comes a direct URL when one is given and
     * hostingMedium is set. Next is the repository's hasPlayableMedia check, which also copies DRM
     * fields. Last, when isCourseVideoActive is set and videoId is non-empty, it uses
     * VideoPlayerData(videoId, 2). With no match it returns null and skips every later field copy.
     */
    fun createVideoPlayerData(currentEntity: Entity, videoUrl: String?): VideoPlayerData? {
        var videoPlayerData: VideoPlayerData? = null
        // When a URL is given and hostingMedium is "Youtube", the result stays null, and the later
        // branches are not tried because this branch was already taken.
        if (!videoUrl.isNullOrEmpty() && currentEntity.hostingMedium != null) {
            if (currentEntity.hostingMedium != "Youtube") videoPlayerData =
                VideoPlayerData(videoUrl)
        } else if (courseVideoRepo.hasPlayableMedia(currentEntity)) {
            // This branch can be reached with a null or empty videoUrl, which is passed into
            // VideoPlayerData as is.
            videoPlayerData = VideoPlayerData(videoUrl)
            videoPlayerData.isDRMVod = currentEntity.isDRMVod
            videoPlayerData.drmVodObject = currentEntity.drmVodObject
        } else if (isCourseVideoActive && !TextUtils.isEmpty(currentEntity.videoId)) {
            videoPlayerData = VideoPlayerData(currentEntity.videoId, 2)
        }
        // Each following step runs only when a source was chosen, so duration, label, size, live
        // flag, type, progress and skip are copied onto a non-null result only.
        if (videoPlayerData != null) {
            videoPlayerData.duration = currentEntity.duration
        }
        currentEntity.videoId?.let {
            if (videoPlayerData != null) {
                videoPlayerData.label = it
            }
        }
        if (videoPlayerData != null) {
            videoPlayerData.videoHeight = currentEntity.aspectRatio.height
        }
        if (videoPlayerData != null) {
            videoPlayerData.videoWidth = currentEntity.aspectRatio.width
        }
        (currentEntity.isLiveNow)?.apply {
            if (videoPlayerData != null) {
                videoPlayerData.setIsLiveNow(this)
            }
        }
        if (videoPlayerData != null) {
            videoPlayerData.videoType = currentEntity.type
        }
        if (videoPlayerData != null) {
            // watchProgress is multiplied by 1000 before it is handed over, so 90 becomes 90000.
            videoPlayerData.setWatchProgress(currentEntity.watchProgress * 1000)
        }
        currentEntity.skipDuration?.apply {
            if (videoPlayerData != null) {
                // skipDuration is converted with toLong and read as nanoseconds, then turned into
                // milliseconds. For example, 5_000_000_000 becomes 5000.
                videoPlayerData.setSkipDuration(TimeUnit.NANOSECONDS.toMillis(toLong()))
            }
        }
        return videoPlayerData
    }
}

/*
 * Backs the course video screen. It loads module details through CourseVideoRepo in a coroutine,
 * looks up stored download configs through VideoDownloadRepo with RxJava, and turns entity state
 * into MutableLiveData fields that the screen observes, many of them wrapped in OneShotEvent.
 * getEntityDetails stores the ids (moduleId, courseId, lessonId, parentId) that later calls share.
 * handleEntityStatus and handleModuleItemType each choose between a chat room signal and a
 * bookmark signal, and handleEntityStatus can also choose an open-stream signal. A saved boolean
 * and counter in CourseVideoRepo link incrementWatchCount to checkLiveStatus. RxJava subscriptions
 * in disposables end in onCleared, and coroutine work ends with viewModelScope.
 */
package app.coursevideo

import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.TBLegacyApplication
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoBufferEventAttributes
import com.dornerio.tbapp.database.configs.VideoDownloadConfig
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.courseVideo.notes.models.ScreenShotClicked
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassReminderPopup
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.video_module.videoPlayer.VideoPlayerData
import app.common.OneShotEvent
import app.selvolia.dashboard.LessonsExploreRepo
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import details.DetailsData
import analytics.events.ExploreActionHandler
import analytics.events.TestAttemptDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.Schedulers
import kotlinx.coroutines.launch
import listeners.ActionsClickListener
import listeners.CourseVideoBottomSheetListener
import listeners.LessonListener
import app.api2.LessonSelectionListener
import app.analytics.usecase.PostComponentViewedUseCase

/**
 * resources feeds the lazily created LessonsExploreRepo and SelvoLiaDashboardRepo, so it
 * must stay valid for the whole life of this ViewModel.
 */
class CourseVideoViewModel(val resources: Resources,val videoDownloadRepo: VideoDownloadRepo): ViewModel(),
    LessonSelectionListener,LessonListener,
    ActionsClickListener,CourseVideoBottomSheetListener {
    /**
     * getEntityDetails writes Loading to this before the request and Error if anything in the
     * request or its handling throws.
     */
    val moduleDetailsResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val entityData: MutableLiveData<Entity> = MutableLiveData()
    private var isCourseVideoActive
            = false
    var isFullscreen = false
    /**
     * markReplayPending can only turn this on. Nothing shown here resets it to false.
     */
    var isLive = false
    var fullscreen = false
    var playbackSpeed = 0f
    var currentEntity: Entity? = null
    val countdownStep = MutableLiveData<Int>()
    var downloadConfig: VideoDownloadConfig? = null
    val itemsData:MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Created with an explicit null value, so observers get null at once instead of waiting for
     * the first write.
     */
    val booleanData:MutableLiveData<Boolean?> = MutableLiveData(null)
    private var courseModuleDetails: CourseModuleDetailsData? = null
    val lessonItem : MutableLiveData<MasterclassUILessonItem> = MutableLiveData()
    private val courseVideoRepo: CourseVideoRepo = CourseVideoRepo()
    /**
     * This repo is built on first access, so resources is not read for it until then.
     */
    private val dispatchers by lazy { LessonsExploreRepo(resources) }
    var isLoadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    private var isErrorFlag: MutableLiveData<Boolean> = MutableLiveData()
    private var moduleId: String? = null
    var parentType: String? = null
    var parentId: String? = null
    private var courseId: String? = null
    private var lessonId: String? = null
    private var positionY: Float = 0f
    val playerDataLiveData: MutableLiveData<OneShotEvent<VideoPlayerData>> = MutableLiveData()
    var buffering:Boolean = false
    val lockedEntityLiveData: MutableLiveData<Entity> = MutableLiveData()
    val expiredEntityLiveData: MutableLiveData<Entity> = MutableLiveData()
    val globalPassEntityLiveData: MutableLiveData<Entity> = MutableLiveData()
    val chatEntityData: MutableLiveData<OneShotEvent<Entity>> = MutableLiveData()
    val entityEvent: MutableLiveData<OneShotEvent<Entity>> = MutableLiveData<OneShotEvent<Entity>>()
    val detailsLiveData: MutableLiveData<OneShotEvent<DetailsData>> = MutableLiveData()
    /**
     * Declared as var, so an observer bound to the old instance misses values if the field is
     * reassigned.
     */
    var currentEntityIdLiveData = MutableLiveData<String>()
    val m3u8LiveData: MutableLiveData<String> = MutableLiveData()

    val downloadConfigResult = MutableLiveData<OneShotEvent<Any>>()
    var booleanEventLiveData: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()
    /**
     * First is the chat room id or room name. Second is whether the chat is not generated yet, and
     * handleModuleItemType always sends false.
     */
    val chatRoomData: MutableLiveData<OneShotEvent<Pair<String, Boolean>>> =
        MutableLiveData()

    /**
     * handleEntityStatus posts an entity here only when it is broken or live and has a non-empty
     * m3u8.
     */
    private val entityOpenEventLiveData: MutableLiveData<OneShotEvent<Entity>> = MutableLiveData()
    /**
     * handleEntityStatus and handleModuleItemType send true here when no chat room applies.
     */
    private val bookmarkLiveData: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()
    private var autoPlayEnabled = true
    /**
     * Built eagerly at construction, unlike dispatchers, so resources is read as soon as the
     * ViewModel is created.
     */
    private val downloadHelper: SelvoLiaDashboardRepo = SelvoLiaDashboardRepo(resources)
    private var entityId = ""
    var entityName = ""
    private var lastProjection = ""
    private var lastLessonId = ""
    var groupTagId = ""
    var groupTag = ""

    private val objectLiveData = MutableLiveData<Any>()
    private val booleanEventLiveData2 = MutableLiveData<OneShotEvent<Boolean>>()
    private val loadingData = MutableLiveData<Boolean>()
    private val completedData = MutableLiveData<Boolean>()

    private val integerEventLiveData = MutableLiveData<OneShotEvent<Int>>()
    private val disposables3 = CompositeDisposable()

    var isExpired = false
    private val nextActivity2 = MutableLiveData<NextActivity>()
    private val nextActivityNotifyData = MutableLiveData<NextActivity>()

    private val nextActivityLiveData = MutableLiveData<NextActivity>()
    private var timeData = MutableLiveData<Pair<Boolean, Long>>()
    private val completedIds = mutableListOf<Int>()
    private val autoPlayDelayMillis = 80L
    val enrolledData = MutableLiveData<Boolean>()

    private val nextActivity = MutableLiveData<NextActivity>()
    private val nextActivity3 = MutableLiveData<NextActivity>()
    private val chapterPairLiveData = MutableLiveData<OneShotEvent<Pair<String, String>>>()

    val notifyLiveData: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    private val categoryLiveData = MutableLiveData<OneShotEvent<String>>()
    private val stringEventLiveData = MutableLiveData<OneShotEvent<String>>()
    private val reportIssueEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val integerEventLiveData2 = MutableLiveData<OneShotEvent<Int>>()
    var currentPosition: Int = 0

    private val premiumEntityLiveData = MutableLiveData<Entity>()
    private val canceledEntityLiveData = MutableLiveData<Entity>()

    val hasNextLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the subscriptions from checkDownloadedVideo and initDownloadedVideo. onCleared
     * disposes it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    val streamUrlLiveData = MutableLiveData<String>()
    private val progressTimeLiveData = MutableLiveData<Triple<Long, Long, Long>>()

    private val disposables2 = CompositeDisposable()
    private val progressEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    private val studentsRepo = StudentsRepo()
    private val commonResponseLiveData = MutableLiveData<RequestResult<CommonResponseWithMessageOnly>>()

    val courseVideoScreenLiveData = MutableLiveData<OneShotEvent<CourseVideoScreenAttributes>>()

    private val bufferEventLiveData =  MutableLiveData<OneShotEvent<VideoBufferEventAttributes>>()

    private val noteLiveData = MutableLiveData<OneShotEvent<Note>>()

    val screenShotEventLiveData = MutableLiveData<OneShotEvent<ScreenShotClicked>>()

    val selectVideoStartedLiveData = MutableLiveData<OneShotEvent<SelectVideoStartedEventAttributes>>()

    val startedEventResult = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    val zalteTiaStopLiveData = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    val zaltetiaEndEvent = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    val galveVanStartedEvent = MutableLiveData<OneShotEvent<GalveVanVideoStartedEventAttributes>>()

    val courseVideoStartedLiveData = MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()

    val selectVideoResumedLiveData = MutableLiveData<OneShotEvent<SelectVideoResumedEventAttributes>>()

    val galveVanResumedEvent = MutableLiveData<OneShotEvent<GalveVanVideoResumedEventAttributes>>()

    val resumedEvent = MutableLiveData<OneShotEvent<CourseVideoResumedEventAttributes>>()

    val courseVideoCompletedLiveData = MutableLiveData<OneShotEvent<CourseVideoCompletedEventAttributes>>()

    val selectVideoCompletedLiveData = MutableLiveData<OneShotEvent<SelectVideoCompletedEventAttributes>>()

    val galveVanCompletedEvent = MutableLiveData<OneShotEvent<GalveVanVideoCompletedEventAttributes>>()


    private val boolStateLiveData1 = MutableLiveData<OneShotEvent<Boolean>>()
    val messageData = MutableLiveData<String>()

    private val offlineEvent = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * Carries the nullable saved boolean that checkLiveStatus reads from CourseVideoRepo.
     */
    private val boolStateLiveData2 = MutableLiveData<OneShotEvent<Boolean?>>()

    val popupEvent = MutableLiveData<OneShotEvent<String>>()

    private val errorEventLiveData = MutableLiveData<OneShotEvent<Throwable>>()

    private val bookmarkEvent = MutableLiveData<OneShotEvent<Boolean>>()
    private val bookmarkStatusLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val speedEvent = MutableLiveData<OneShotEvent<Boolean>>()

    var reminderPopupResult = MutableLiveData<RequestResult<MasterclassReminderPopup>>()
    private val masterclassSeriesRepo: AllMasterclassSeriesRepo = AllMasterclassSeriesRepo()
    private val savedItemsRepo: SavedItemsRepo = SavedItemsRepo()
    val genericResultLiveData = MutableLiveData<RequestResult<Any>>()
    val unSaveResultLiveData = MutableLiveData<RequestResult<Any>>()

    var analyticsTracker: ExploreActionHandler = ExploreActionHandler.InviteNowClicked
    var analyticsContext: TestAttemptDao = TestAttemptDao.ChatTab
    val pageIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    private val loadingEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()
    private val joinResultLiveData = MutableLiveData<RequestResult<Boolean>>()
    private val componentViewedHelper: PostComponentViewedUseCase =
        PostComponentViewedUseCase(ComponentViewedRepo())

    val lessonSeriesLiveData = MutableLiveData<OneShotEvent<MasterclassVideoLessonSeriesDetailModel>>()
    private val feedbackRepo = BrisaZoRepository()
    private var anyLiveData: MutableLiveData<Any> = MutableLiveData()
    private val liveVideoEnabled = MutableLiveData<OneShotEvent<Boolean>>()

    /**
     * If the download config lookup fails, for example because nothing is stored for this entity,
     * the module falls back to the normal routing path through onCourseModuleRouted. The
     * subscription is kept in disposables, so it is cancelled when the ViewModel is cleared.
     */
    private fun checkDownloadedVideo(moduleDetails: CourseModuleDetailsData){
        // The lookup is subscribed on Schedulers.io() and observed on the Android main thread, so
        // both callbacks run on the main thread. Success goes to ModuleDetailsAcceptor with the
        // module details and this ViewModel. Error goes to onCourseModuleRouted. Adding to
        // disposables after onCleared disposes the new subscription at once, because
        // CompositeDisposable rejects additions once disposed.
        videoDownloadRepo?.getDownloadConfigSingle(moduleDetails.entity.id)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                ModuleDetailsAcceptor(moduleDetails,this),
                { onCourseModuleRouted(moduleDetails) }
            )?.let { disposables.add(it) }
    }

    /**
     * Unlike checkDownloadedVideo, a failed lookup here is surfaced to the UI as a one-shot error
     * event instead of falling back to routing. This subscription is also kept in disposables.
     */
    fun initDownloadedVideo(moduleId: String){
        // The success callback passes the loaded config to onDownloadConfigLoaded. The error
        // callback puts the Throwable itself into downloadConfigResult, which is why that field is
        // typed OneShotEvent<Any>. Both callbacks run on the main thread, so setting .value is
        // allowed.
        videoDownloadRepo.getDownloadConfigSingle(moduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDownloadConfigLoaded(it) },
                { downloadConfigResult.value = OneShotEvent(it) }
            ).let { disposables.add(it) }
    }


    fun markReplayPending(status: Int) {
        // The flag is sticky. For example, if it is false and status is 5, it becomes true. A
        // later call with status 2 leaves it true, because the old value is ORed in.
        this.isLive = isLive || status ==5
    }
    private fun handleEntityStatus(entity: Entity?) {
        // A null entity posts nothing. postValue lets this run off the main thread, and LiveData
        // then delivers the value on the main thread.
        entity?.let {
            // The branches are checked in order, so exactly one signal goes out per entity. A chat
            // replay wins even when the entity is also live with a stream. Broken or live counts
            // only if m3u8 is neither null nor empty, so a live entity without a stream URL falls
            // through to the bookmark signal. A null chatIsNotGeneratedYet is sent as false.
            when{
                it.hasChatReplay == true -> chatRoomData.postValue(
                    OneShotEvent(
                        Pair(
                            it.chatRoomId,
                            it.chatIsNotGeneratedYet ?: false
                        )
                    )
                )
                (it.isBrokenCurrently == true || it.isLiveCurrently == true) && !it.m3u8.isNullOrEmpty() -> entityOpenEventLiveData.postValue(
                    OneShotEvent(
                        entity
                    )
                )
                else -> bookmarkLiveData.postValue(OneShotEvent(true))
            }
        }
    }


    fun incrementWatchCount(status: Boolean){
        // The flag is stored before the counter changes, so checkLiveStatus reads both values as
        // they are after this call.
        courseVideoRepo.setSavedBoolean(status)
        // Read-then-write increment. If the stored count is 2, the count becomes 3. This is the
        // same counter that checkLiveStatus compares with 3.
        val number= courseVideoRepo.getSavedIntValue()
        courseVideoRepo.setSavedInt(number.plus(1))
        // Uses .value, so callers must be on the main thread. LiveData throws on setValue from any
        // other thread.
        offlineEvent.value = OneShotEvent(true)
    }

    fun handleModuleItemType(config: VideoDownloadConfig){
        // Only a ModuleItemViewType is handled. Any other value, including null, fails the
        // is-check and emits nothing.
        when(val item = config.moduleItemViewType){
            is ModuleItemViewType -> {
                // TextUtils.isEmpty treats null and "" alike, so a missing room name leads to the
                // bookmark signal.
                if (!TextUtils.isEmpty(item.roomName)) {
                    chatRoomData.value = OneShotEvent(Pair(item.roomName, false))
                }else{
                    bookmarkLiveData.value = OneShotEvent(true)
                }
            }
        }
    }
    fun checkLiveStatus(){
        val status = courseVideoRepo.getSavedBooleanValue()
        val checkNumber = courseVideoRepo.getSavedIntValue()

        // The event fires only when the saved boolean is false, or when the count is not 3 and
        // TBLegacyApplication is not initialized. Otherwise the method does nothing. A null saved
        // boolean passes the first test and is sent as null when the second test fails.
        if (status != false && (checkNumber == 3 || TBLegacyApplication.isInitialized())
        ){
        }
        else{
            boolStateLiveData2.value = OneShotEvent(status)
        }

    }

     private fun emitDetails(
         entityName: String?,
         title: Boolean?,
         showInCourseVideo: Boolean
     ){
        // Packs the three arguments in the same order into DetailsData. Uses .value, so it must
        // run on the main thread.
        detailsLiveData.value= OneShotEvent(DetailsData(entityName, title, showInCourseVideo))
     }

    fun getEntityDetails(
        courseID: String,
        moduleID: String,
        projection: String,
        lessonId: String,
        isCollapsible: Boolean
    ){
        // The ids are stored before the request starts. They keep the new values even if the
        // request fails.
        moduleId = moduleID
        courseId = courseID
        this.lessonId = lessonId
        // parentId is set to the course id, so the course is treated as the parent for later calls
        // that read parentId.
        parentId = courseID
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. That is why .value can be set directly in this block.
        viewModelScope.launch {
            try {
                // Loading carries an empty string and is emitted before the repository call
                // suspends.
                moduleDetailsResult.value = RequestResult.Loading<Any>("")
                val response = courseVideoRepo.getEntityDetails(
                    courseSlug = courseID,
                    moduleId = moduleID,
                    projection = projection,
                    lessonId = lessonId,
                    isCollapsible = isCollapsible
                )
                // onModuleDetailsLoaded is inside the try block, so an exception it throws is also
                // reported as Error on moduleDetailsResult.
                onModuleDetailsLoaded(response)
            }catch (e: Throwable){
                // Catches Throwable, so any exception from the fetch or its handling ends as a
                // RequestResult.Error instead of escaping the coroutine.
                moduleDetailsResult.value = RequestResult.Error(e)
            }
        }
    }

    private fun onEntityLoaded(entity: Entity) {
        // A released entity goes straight to onEntityReady and skips the connection check and
        // updateEntityState.
        if (entity.isReleased) {
            onEntityReady(entity)
        } else {
            // When the Firebase connection reports disconnected, the entity is refreshed. When
            // connected, it is checked for reschedule or cancellation.
            if (!courseVideoRepo.firebaseConnection.isConnected()) {
                refreshEntity(entity)
            } else {
                checkClassRescheduledOrCanceled(entity)
            }
            // This runs after either branch above, but only for unreleased entities.
            updateEntityState(entity)
        }

    }

    override fun onCleared() {
        // Ends the download config subscriptions before the base class finishes clearing.
        // Coroutines in viewModelScope are cancelled by the framework separately.
        disposables.dispose()
        super.onCleared()
    }
}

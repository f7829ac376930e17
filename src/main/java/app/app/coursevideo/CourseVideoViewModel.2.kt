/*
 * Holds the state of a course video screen as LiveData streams and turns inputs into values the
 * screen observes. routeModuleByStatus sorts a loaded module by its status and access into one of
 * four entity streams, or hands it to onEntityLoaded. The mutable fields courseModuleDetails and
 * currentEntity are read by publishTitle, postVideoUrl and markStreamRecovered, so callers must
 * assign them before those calls. joinMasterclassSeries runs on viewModelScope and reports through
 * joinResultLiveData. The listener overrides forward lesson, series and resource callbacks into
 * LiveData or into openTordeRen.
 */
package app.coursevideo

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaVideoEventsAttributes
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.masterclass.v2.models.MasterclassVideoLessonSeriesDetailModel
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.courseVideo.notes.models.ScreenShotClicked
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.models.testbookSelect.reqCall.response.CommonResponseWithMessageOnly
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import app.analytics.usecase.PostComponentViewedUseCase
import io.reactivex.disposables.CompositeDisposable
import app.common.OneShotEvent
import je0.ActionsClickListener
import je0.LessonClickListener
import je0.LessonSeriesClickListener
import kotlinx.coroutines.launch
import kq.Details
import app.api2.LessonSelectionListener

// Excerpt of the course video view model. This part covers routing a module by its
// status, the title and watch-state updates, and the lesson and series callbacks.
// These members are declared in other parts and are used here:
// fun onEntityLoaded(entity: Entity)
// fun openTordeRen(resourceUrls: List<List<ResourceUrl>>)
// fun trackEventCategory(category: String)
class CourseVideoViewModel(
    private val courseVideoRepo: CourseVideoRepo,
    private val studentsRepo: StudentsRepo,
    private val savedItemsRepo: SavedItemsRepo,
    private val resources: Resources,
    private val componentViewedHelper: PostComponentViewedUseCase,
    private val dispatchers: Lazy<DispatchersProvider>,
) : ViewModel(), LessonSelectionListener, LessonClickListener, ActionsClickListener, LessonSeriesClickListener {

    private val messageData = MutableLiveData<String>()

    val countdownStep = MutableLiveData<Int>()

    val integerEventLiveData = MutableLiveData<OneShotEvent<Int>>()

    val booleanEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val entityOpenEventLiveData =
        MutableLiveData<OneShotEvent<Entity>>()

    private val intResultLiveData = MutableLiveData<OneShotEvent<Int>>()

    private var boolStateLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val errorLiveData = MutableLiveData<OneShotEvent<Throwable>>()

    val reportIssueEventLiveData =
        MutableLiveData<OneShotEvent<Boolean>>()
    val lessonItem = MutableLiveData<MasterclassUILessonItem>()
    private val progressEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    val screenShotEventLiveData =
        MutableLiveData<OneShotEvent<ScreenShotClicked>>()

    val genericResultLiveData = MutableLiveData<RequestResult<Any>>()

    private val pageIndexLiveData = MutableLiveData<Int>()

    val anyLiveData = MutableLiveData<OneShotEvent<Any>>()

    private val startedEventResult = MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    private val zalteTiaStopLiveData =
        MutableLiveData<OneShotEvent<ZaltetiaVideoEventsAttributes>>()

    private val bookmarkStatusLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    private val courseVideoStartedLiveData =
        MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()

    val selectVideoStartedLiveData =
        MutableLiveData<OneShotEvent<SelectVideoStartedEventAttributes>>()

    val selectVideoResumedLiveData =
        MutableLiveData<OneShotEvent<SelectVideoResumedEventAttributes>>()

    val selectVideoCompletedLiveData =
        MutableLiveData<OneShotEvent<SelectVideoCompletedEventAttributes>>()

    private val joinResultLiveData =
        MutableLiveData<RequestResult<Boolean>>()

    private val lessonSeriesLiveData = MutableLiveData<OneShotEvent<MasterclassVideoLessonSeriesDetailModel>>()

    private val m3u8LiveData = MutableLiveData<String>()

    private val nextActivityLiveData = MutableLiveData<NextActivity>()

    val commonResponseLiveData =
        MutableLiveData<RequestResult<CommonResponseWithMessageOnly>>()
       /**
        * Holds a watch flag paired with a wall-clock time in milliseconds, and starts with no
        * value.
        */
       private   var timeData = MutableLiveData<Pair<Boolean, Long>>(null)

     val previousActivityLiveData = MutableLiveData<NextActivity>()

    private val requestStateLiveData =
        MutableLiveData<RequestResult<Any>>()

    val detailsLiveData =
        MutableLiveData<OneShotEvent<Details>>()

    private val entityEventLiveData = MutableLiveData<OneShotEvent<Entity>>()

    private val itemsData = MutableLiveData<List<Any>>()

    private val booleanData = MutableLiveData<Boolean>()

    val messageEventLiveData = MutableLiveData<OneShotEvent<String>>()


    /**
     * Declared as a CompositeDisposable, but no member here adds to it.
     */
    private val disposables3 = CompositeDisposable()

    val loadingEventLiveData = MutableLiveData<OneShotEvent<Boolean>>()

    private val progressTimeLiveData = MutableLiveData<Triple<Long, Long, Long>>()

    val entityData = MutableLiveData<Entity>()

    private val lockedEntityLiveData = MutableLiveData<Entity>()

    val expiredEntityLiveData = MutableLiveData<Entity>()

    val globalPassEntityLiveData = MutableLiveData<Entity>()

    /**
     * Is set by setLiveMode and read by isLiveMode, and it decides whether postVideoUrl publishes
     * an empty URL.
     */
    private var isFullscreen = false
    private var positionY = 0f
    /**
     * Only setPositionX writes this field.
     */
    private var playbackSpeed = 0f
    /**
     * Is set by setFullscreen and read by isFullscreenMode, separately from isFullscreen.
     */
    private var fullscreen = false
    private var buffering = false
    /**
     * These mutable fields are shared with publishTitle, postVideoUrl and markStreamRecovered,
     * which see null until a caller assigns them.
     */
    var courseModuleDetails: CourseModuleDetailsData? = null
    var currentEntity: Entity? = null
    var anyLiveData2 = MutableLiveData<Any>()



    fun setFullscreen(value: Boolean) {
        this.fullscreen = value
    }

    val isFullscreenMode: Boolean
        get() = fullscreen

    fun setLiveMode(value: Boolean) {
        this.isFullscreen = value
    }

    fun getBoolStateLiveData(): MutableLiveData<OneShotEvent<Boolean>> {
        return boolStateLiveData
    }

    /**
     * setValue requires the main thread, so callers on background threads cannot use this.
     */
    fun setWatchState(value: Pair<Boolean, Long>) {
        timeData.setValue(value)
    }

    /**
     * Stamps the flag with the current time, so a call with true produces (true, t), where t is
     * System.currentTimeMillis() at the moment of the call.
     */
    fun updateWatchState(watchState: Boolean) {
        timeData.value = watchState to System.currentTimeMillis()

    }

    val isLiveMode: Boolean
        get() = isFullscreen

    /**
     * Returns pageIndexLiveData, which is unrelated to the positionY field that setPositionY
     * writes.
     */
    fun getPositionYLiveData(): MutableLiveData<Int> {
        return pageIndexLiveData
    }

    fun setPositionY(position: Float) {
        this.positionY = position
    }

    fun setPositionX(pX: Float) {
        this.playbackSpeed = pX
    }

    /**
     * Emits the rating as an event first and then logs the "RateClass" category through
     * trackEventCategory.
     */
    fun trackSelectRate(rateMap: Int) {
        intResultLiveData.value = OneShotEvent(rateMap)
        trackEventCategory("RateClass")
    }

    fun getRequestStateLiveData(): MutableLiveData<RequestResult<Any>> {
        return requestStateLiveData
    }

    /**
     * Emits a true event for observers and logs "ReportIssueClicked".
     */
    fun onReportIssueClicked() {
        reportIssueEventLiveData.value = OneShotEvent(true)
        trackEventCategory("ReportIssueClicked")
    }



    /**
     * Uses postValue, so any thread may call it. When currentEntity or its m3u8 is null, an empty
     * string is posted only in live mode. Otherwise nothing is posted, and observers keep the
     * previous URL.
     */
    fun postVideoUrl() {
        currentEntity?.m3u8?.let {
            m3u8LiveData.postValue(it)
        } ?: run {
            if (isFullscreen) {
                m3u8LiveData.postValue("")
            }
        }
    }

    /**
     * Branch order matters: a pending or cancelled status wins over the access checks. For
     * example, a premium entity without access whose enrollment is over goes to
     * expiredEntityLiveData. A non-premium one with canEnroll true and no global pass goes to
     * lockedEntityLiveData. Entities with access, or demo classes, go to onEntityLoaded.
     */
    private fun routeModuleByStatus(courseModule: CourseModuleDetailsData) {
        when {
            // When rscInfo is null, the status comparison is false, so the module falls through to
            // the access checks.
            courseModule.entity.rscInfo?.status == "pending" -> {
                entityData.value = courseModule.entity
            }

            courseModule.entity.rscInfo?.status == "cancelled" -> {
                entityData.value = courseModule.entity
            }
            !courseModule.entity.hasAccess && !courseModule.entity.isDemoClass -> {
                // A null basicClassInfo fails the == true test and counts as non-premium.
                // canEnroll is then also null, so the entity lands in expiredEntityLiveData.
                if (courseModule.basicClassInfo?.isPremium == true) {
                    if (courseModule.basicClassInfo?.isEnrollmentOver == true) {
                        expiredEntityLiveData.value = courseModule.entity
                    } else {
                        lockedEntityLiveData.value = courseModule.entity
                    }
                } else {
                    if (courseModule.basicClassInfo?.canEnroll == true) {
                        if (courseModule.hasGlobalPass) {
                            globalPassEntityLiveData.value = courseModule.entity
                        } else {
                            lockedEntityLiveData.value = courseModule.entity
                        }
                    } else {
                        expiredEntityLiveData.value = courseModule.entity
                    }
                }
            }
            else -> {
                // This is the only branch that hands the entity on for normal loading. Every other
                // branch just publishes it to a stream.
                onEntityLoaded(entity = courseModule.entity)

            }
        }
    }

    /**
     * Publishes an empty string when details or basicClassInfo is missing, and the titles
     * otherwise. Both paths use setValue, so callers must be on the main thread.
     */
    fun publishTitle() {
        if (courseModuleDetails == null ) {
            messageData.value = ""
        } else if (courseModuleDetails?.basicClassInfo == null) {
            messageData.value = ""
        }

        courseModuleDetails?.basicClassInfo?.let {
            messageData.value = it.titles
        }
    }

    /**
     * Mutates currentEntity in place and then emits true on bookmarkStatusLiveData, even when
     * currentEntity is null.
     */
    fun markStreamRecovered() {
        currentEntity?.let {
            it.liveCurrently = true
        }
        currentEntity?.let {
            it.streamBroken = false
        }
        bookmarkStatusLiveData.value = OneShotEvent(true)
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
     * viewModelScope runs on the main dispatcher, so the setValue calls inside it are allowed.
     */
    fun joinMasterclassSeries(joinProcess: Boolean, masterclassSeriesID: String) {

            viewModelScope.launch {
                val response = courseVideoRepo.joinUnjoinMasterclassSeries(masterclassSeriesID, joinProcess, false)
                // A null response and a failed one both become Error. The null case uses an empty
                // message, and the failed case uses the server message, or an empty one when that
                // is null.
                response?.let {
                    if (it.success) {
                        joinResultLiveData.value = RequestResult.Success(true)
                    } else {
                        joinResultLiveData.value = RequestResult.Error(Exception(response.message ?: ""))
                    }
                } ?: run {
                    joinResultLiveData.value = RequestResult.Error(Exception(""))
                }
            }

    }

    /**
     * Wraps each loaded series in a new OneShotEvent before handing it to observers.
     */
    override fun onMasterclassSeriesLoaded(seriesDetailModel: MasterclassVideoLessonSeriesDetailModel) {
        lessonSeriesLiveData.value = OneShotEvent(seriesDetailModel)
    }

    /**
     * Has an empty body, so selecting a Lesson changes no state in this class.
     */
    override fun onLessonSelected(item: Lesson) {
    }

    /**
     * Passes the nested URL lists on unchanged.
     */
    override fun onResourceUrlsLoaded(resourcesList: List<List<ResourceUrl>>) {
        openTordeRen(resourcesList = resourcesList)

    }

    /**
     * A null argument is dropped, so observers keep the last NextActivity. postValue lets this run
     * off the main thread.
     */
    fun postNextActivity(nextActivity: NextActivity?) {
        if (nextActivity != null) {
            nextActivityLiveData.postValue(nextActivity)
        }
    }

    /**
     * setValue notifies observers on every call, even when the same item is passed again.
     */
    override fun onLessonItemChanged(lessonItem: MasterclassUILessonItem) {
        this.lessonItem.value = lessonItem
    }
}

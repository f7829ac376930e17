/*
 * Backs a course video screen: it turns the loaded CourseModuleDetailsData held in
 * courseModuleDetails into analytics attribute objects and a LiveClassItemViewType, and reports
 * outcomes to the UI through MutableLiveData fields, many of them wrapping values in OneShotEvent.
 * The started, resumed and completed posts share the same derivation of name, target and
 * Demo/Free/Paid type. They do nothing until courseModuleDetails and its entity are set, so the
 * details must be assigned before any of them is called. A countdown built on a ticker refreshes a
 * time-left label until a class's availability time plus three minutes has passed, then retries or
 * gives up. Sharing first stores the shared entity, product and group values in fields, then
 * builds tracking attributes from those fields.
 */
package app.coursevideo

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events.ExploreActionHandler
import analytics.events.TestAttemptDao
import app.analytics.events.MasterclassVideoTabActivityEvent
import app.api2.LessonSelectionListener
import app.common.OneShotEvent
import ui.ViewEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R
import fy0.a_2
import io.reactivex.disposables.CompositeDisposable
import listeners.ActionsClickListener
import listeners.LessonClickListener
import listeners.LessonSeriesClickListener
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Resources and VideoDownloadRepo come in through the constructor and are read only by
 * buildLiveClassItem, for duration labels, the watch-again string and download progress.
 */
class CourseVideoViewModel(
    val resources: Resources,
    val videoDownloadRepo: VideoDownloadRepo
) : ViewModel(), LessonSelectionListener, LessonClickListener,
    ActionsClickListener, LessonSeriesClickListener {
    var playbackSpeed = 0f
    var isCourseVideoActive = false
    /**
     * Source for every post*Event method, for buildLiveClassItem and for checkPremiumPrompt; while
     * it is null the posts send nothing, and buildLiveClassItem falls back to defaults such as the
     * type "Live Class" and an empty room name.
     */
    var courseModuleDetails: CourseModuleDetailsData? = null
    val positionLiveData = MutableLiveData<Int>()
    val lessonItemLiveData = MutableLiveData<MasterclassUILessonItem>()

    /**
     * Filled by shareMasterclass and read back by createShareAttributes, together with the five
     * fields below; lastProjection holds the product id and lastLessonId holds the product name.
     */
    var entityId: String? = null
    var entityName: String? = null
    var lastProjection: String? = null
    var lastLessonId: String? = null
    var groupTagId: String? = null
    var groupTag: String? = null
    /**
     * Set true by updateLiveStatus for a premium class that has already started and whose end time
     * is still ahead; isErrorFlag on the next line is set true instead once that end time has
     * passed.
     */
    var isLoadingFlag = MutableLiveData<Boolean>()
    var isErrorFlag = MutableLiveData<Boolean>()
    val viewEventLiveData = MutableLiveData<OneShotEvent<ViewEvent>>()
    /**
     * Holds the countdown subscription from startCountdown and is disposed in onCleared.
     */
    val disposables3 = CompositeDisposable()
    val nextActivity = MutableLiveData<NextActivity>()
    val hasNextLiveData = MutableLiveData<Boolean>()
    /**
     * The started, resumed and completed LiveData each receive a newly created OneShotEvent on
     * every post, so each call produces its own event.
     */
    val courseVideoStartedLiveData = MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>>()
    val resumedEvent = MutableLiveData<OneShotEvent<CourseVideoResumedEventAttributes>>()
    val courseVideoCompletedLiveData = MutableLiveData<OneShotEvent<CourseVideoCompletedEventAttributes>>()
    val loaderEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val errorEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val closeEvent = MutableLiveData<OneShotEvent<Boolean>>()
    /**
     * Both are copied into the share attributes by createShareAttributes and stay null there if
     * never assigned.
     */
    var analyticsTracker: ExploreActionHandler? = null
    var analyticsContext: TestAttemptDao? = null


    /**
     * productId comes from prodId, while productName comes from basicClassInfo.titles and is left
     * unset when titles is null.
     */
    fun postCompletedEvent(prodName: String, prodId: String) {
        courseModuleDetails?.let { it ->
            if (it.entity != null) {
                val attributes = CourseVideoCompletedEventAttributes().apply {
                    productId = prodId
                    entityID = it.entity.id
                    screen = "CourseVideo"
                    // The name fallback uses plain null checks, so an empty name is kept: name ""
                    // gives "", name null with entityName "Algebra" gives "Algebra", and both null
                    // give "".
                    clickText =
                        if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else ""
                    entityName =
                        if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else ""
                    if (courseModuleDetails?.basicClassInfo?.titles != null)
                        productName = courseModuleDetails?.basicClassInfo?.titles
                    // target is taken from the first target entry only when the list is non-empty
                    // and that entry's title is non-empty; otherwise it stays unset.
                    if (it.entity.target?.isNotEmpty() == true)
                        if (it.entity.target?.get(0)?.title?.isNotEmpty() == true)
                            target = it.entity.target?.get(0)?.title
                    // Type precedence: a demo class is "Demo" whatever its cost; otherwise cost 0
                    // gives "Free", cost 50 gives "Paid", and a missing cost also gives "Paid".
                    if (it.entity.isDemoClass)
                        type = "Demo"
                    else if (courseModuleDetails?.basicClassInfo?.cost != null)
                        if (courseModuleDetails?.basicClassInfo?.cost == 0)
                            type = "Free"
                        else
                            type = "Paid"
                    else
                        type = "Paid"
                }
                // Nothing is posted when courseModuleDetails or its entity is null.
                courseVideoCompletedLiveData.value = OneShotEvent(attributes)
            }
        }
    }

    /**
     * Counts down to three minutes after availFrom and refreshes a time-left label on each tick;
     * for availFrom 10:00 the target becomes 10:03, and at 10:01 the remaining time is still
     * positive, so the label is updated.
     */
    fun startCountdown(availFrom: String) {
        // Parsing and then reformatting through the same server-time helpers keeps updatedTime in
        // the string format that every tick parses again and that the retry receives.
        val updatedTime = LibsCommon.formatServerTime(
            DateUtil.addTime(LibsCommon.parseServerTime(availFrom), 3L, TimeUnit.MINUTES)
        )
        disposables3.a(
            oneSecondTicker
                .map {
                    // The remaining time is recomputed from the current clock on every tick rather
                    // than decremented, so a late tick does not make the countdown drift.
                    DateUtil.remAvailTime(
                        LibsCommon.parseServerTime(updatedTime),
                        Date()
                    )
                }
                .G(a_2.a())
                .subscribe(
                    {

                        // Only a positive remaining time is formatted for the label; zero or a
                        // negative value ends this countdown.
                        if (it > 0) {
                            stepLiveData.value = DateUtil.formatTimeLeft(it)
                        } else {
                            timerDisposables.f()
                            disposables3.f()
                            // currentPosition counts expired countdowns, and the retry receives
                            // updatedTime, the already shifted time, not the original availFrom.
                            currentPosition++
                            // Check again three minutes later, giving up after the fourth try
                            if (currentPosition != 4) {
                                onCategorySelected(updatedTime)
                            } else {
                                timerDisposables.dispose()
                                intEvent.value = OneShotEvent(R.string.coming_soon)
                            }
                        }
                    },
                    {
                        // Errors are only printed; after an error the ticker stops and no event is
                        // posted.
                        it.printStackTrace()
                    },
                    {

                    },
                    {
                        // This fourth callback runs when the subscription is set up, so
                        // resolveUrlDetails is called with the unshifted availFrom at the moment
                        // ticking begins.
                        timerDisposables.a(resolveUrlDetails(availFrom))
                    }
                )
        )
    }


    /**
     * Disposing before super.onCleared stops the countdown ticks, so they no longer write to
     * LiveData once the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables3.dispose()
        super.onCleared()
    }

    /**
     * Same derivation as postCompletedEvent, including the name fallback and the Demo/Free/Paid
     * choice, but the result goes to resumedEvent.
     */
    fun postResumedEvent(prodName: String, prodId: String) {
        courseModuleDetails?.let { it ->
            if (it.entity != null) {
                val attributes = CourseVideoResumedEventAttributes().apply {
                    productId = prodId
                    entityID = it.entity.id
                    screen = "CourseVideo"
                    clickText =
                        if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else ""
                    entityName =
                        if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else ""
                    if (courseModuleDetails?.basicClassInfo?.titles != null)
                        productName = courseModuleDetails?.basicClassInfo?.titles
                    if (it.entity.target?.isNotEmpty() == true)
                        if (it.entity.target?.get(0)?.title?.isNotEmpty() == true)
                            target = it.entity.target?.get(0)?.title
                    if (it.entity.isDemoClass)
                        type = "Demo"
                    else if (courseModuleDetails?.basicClassInfo?.cost != null)
                        if (courseModuleDetails?.basicClassInfo?.cost == 0)
                            type = "Free"
                        else
                            type = "Paid"
                    else
                        type = "Paid"
                }
                resumedEvent.value = OneShotEvent(attributes)
            }
        }
    }

    /**
     * Sets the same fields as the other two posts, here through setter calls, and posts only when
     * courseModuleDetails and its entity exist.
     */
    fun postStartedEvent(prodName: String, prodId: String) {

        courseModuleDetails?.let { it ->
            if (it.entity != null) {

                val attributes = CourseVideoStartedEventAttributes().apply {
                    setProductId(prodId)
                    setEntityID(it.entity.id)
                    setScreen("CourseVideo")
                    setClickText(if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else "")
                    setEntityName(if (it.entity.name != null) it.entity.name else if (it.entity.entityName != null) it.entity.entityName else "")
                    if (courseModuleDetails?.basicClassInfo?.titles != null)
                        setProductName(courseModuleDetails?.basicClassInfo?.titles)
                    if (it.entity.target?.isNotEmpty() == true)
                        if (it.entity.target?.get(0)?.title?.isNotEmpty() == true)
                            setTarget(it.entity.target?.get(0)?.title)
                    if (it.entity.isDemoClass)
                        setType("Demo")
                    else if (courseModuleDetails?.basicClassInfo?.cost != null)
                        if (courseModuleDetails?.basicClassInfo?.cost == 0)
                            setType("Free")
                        else
                            setType("Paid")
                    else
                        setType("Paid")
                }
                courseVideoStartedLiveData.value = OneShotEvent(attributes)
            }
        }
    }

    /**
     * Builds a replay list item for the given module from courseModuleDetails and the navigation
     * arguments, plus a SelvoLiaModuleBundle that carries the same context for the click target.
     */
    fun buildLiveClassItem(
        moduleId: String,
        fromNonCourse: Boolean,
        parentId: String,
        parentType: String,
        lessonId: String,
        fromLessons: Boolean,
        isGalveVan: Boolean
    ): LiveClassItemViewType {
        val liveClassItem = LiveClassItemViewType()

        // TextUtils.isEmpty treats null and "" alike, so both fall back to "Live Class".
        val type =
            if (TextUtils.isEmpty(courseModuleDetails?.entity?.type)) {
                "Live Class"
            } else {
                courseModuleDetails?.entity?.type ?: ""
            }

        liveClassItem.type = type

        // Non-course items read the offline flag and course items read availableForDownload; with
        // no entity the item keeps its default value.
        if (fromNonCourse) {
            courseModuleDetails?.entity?.let {
                liveClassItem.isAvailableForDownload = it.isOffline
            }
        } else {
            courseModuleDetails?.entity?.let {
                liveClassItem.isAvailableForDownload = it.availableForDownload
            }
        }

        // The item is always marked seen, and the call to action is always the watch-again string.
        liveClassItem.isSeen = true

        courseModuleDetails?.entity?.duration?.let {
            liveClassItem.metaData = CourseModuleContract.labels.formatDurationLabel(resources, it)
        }

        liveClassItem.cta = resources.getString(R.string.watch_again)

        // The date label and its visibility are set together, and only when startTime exists.
        courseModuleDetails?.entity?.startTime?.let {
            liveClassItem.date = CourseModuleContract.labels.getReleaseDateLabel(it)
            liveClassItem.isDateVisible = true
        }

        liveClassItem.allAttachments = null

        liveClassItem.attachmentToShow = null

        liveClassItem.id = moduleId

        // downloadState must be assigned before markReplayPending and getDownloadActions run,
        // because both take it; moving this line later would hand them the default state.
        liveClassItem.downloadState = countModuleVideos(moduleId)

        markReplayPending(liveClassItem.downloadState)

        liveClassItem.downloadProgress =
            CourseModuleContract.labels.getDownloadProgress(videoDownloadRepo,moduleId)

        liveClassItem.downloadActions =
            CourseModuleContract.labels.getDownloadActions(
                moduleId,
                liveClassItem.downloadState
            )

        // Unlike the event posts, this fallback uses isNullOrEmpty, so a name of "" falls through
        // to entityName, and an empty entityName gives "".
        val name =
            if (
                courseModuleDetails?.entity?.name.isNullOrEmpty()
            )
                if (
                    courseModuleDetails?.entity?.entityName.isNullOrEmpty()
                ) ""
                else courseModuleDetails?.entity?.entityName
            else
                courseModuleDetails?.entity?.name

        val selvoLiaModuleBundle = SelvoLiaModuleBundle().apply {
            this.fromLessons = fromLessons
            this.fromNonCourse = fromNonCourse
            this.lessonId = lessonId
            this.parentType = parentType
            this.parentId = parentId
        }

        liveClassItem.fromNonCourse = fromNonCourse
        liveClassItem.parentType = parentType
        liveClassItem.parentId = parentId
        liveClassItem.lessonId = lessonId

        // Non-course items get fixed course ids and names; isGalveVan matters only here, where it
        // overrides the masterclass values on both the bundle and the item.
        if (fromNonCourse) {
            selvoLiaModuleBundle.courseId = "dummy_course_id_for_masterclass"
            selvoLiaModuleBundle.courseName = "MasterClass Series"

            liveClassItem.courseName = "MasterClass Series"

            if (isGalveVan) {
                selvoLiaModuleBundle.courseId = "dummy_course_id_for_galvevan"
                selvoLiaModuleBundle.courseName = "Study Section Videos"

                liveClassItem.courseName = "Study Section Videos"
            }
        } else {

            // The bundle takes courseId and the title even when they are null, but the item's
            // courseName is replaced only when a title exists.
            val courseTitle = courseModuleDetails?.basicClassInfo?.titles

            selvoLiaModuleBundle.courseId = courseModuleDetails?.basicClassInfo?.id
            selvoLiaModuleBundle.courseName = courseTitle

            courseTitle?.let {
                liveClassItem.courseName = it
            }
        }

        selvoLiaModuleBundle.moduleId = moduleId
        selvoLiaModuleBundle.clickTag = CourseModuleContract.labels.getLiveClassTag()

        selvoLiaModuleBundle.moduleName = name

        name?.let {
            liveClassItem.title = it
        }

        liveClassItem.selvoLiaModuleBundle = selvoLiaModuleBundle

        // A missing entity or chat room id gives an empty room name.
        liveClassItem.roomName =
            courseModuleDetails?.entity?.chatRoomId ?: ""

        return liveClassItem
    }

    /**
     * Posts true only when isPremium is exactly false; a null basicClassInfo or a null isPremium
     * leaves hasNextLiveData unchanged, and this method never posts false.
     */
    fun checkPremiumPrompt() {
        val basicClassInfo = courseModuleDetails?.basicClassInfo
        basicClassInfo?.let {
            if (it.isPremium == false) {
                hasNextLiveData.value = true
            }
        }
    }

    /**
     * Acts only for premium classes that have a curTime; with a missing endTime neither flag is
     * set.
     */
    fun updateLiveStatus(data: CourseModuleDetailsData) {
        if (data.basicClassInfo?.isPremium == true) {
            data.curTime?.let { curDate ->
                if (data.entity.availableFrom?.compareTo(curDate) ?: 0 < 0) {
                    data.entity.endTime?.let {
                        // An end after curDate means the class is still running and sets
                        // isLoadingFlag true; an end at or before curDate sets isErrorFlag true.
                        // Neither flag is reset to false here.
                        if (it.compareTo(curDate) > 0) {
                            isLoadingFlag.value = true
                        } else {
                            isErrorFlag.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Null data posts nothing; otherwise a NextActivity is built positionally, with availableFrom
     * in two slots, both becoming "" when it is missing.
     */
    fun setNextActivity(data: NextActivityData?) {
        data?.let {
            val nextActivity = NextActivity(
                false,
                false,
                null,
                false,
                it.type,
                "",
                it.availableFrom ?: "",
                it.name,
                false,
                it.availableFrom ?: "",
                it.id,
                ""
            )

            // curTime is set after construction and falls back to "", like availableFrom.
            nextActivity.curTime = data.curTime ?: ""

            this.nextActivity.value = nextActivity
        }
    }

    /**
     * Reads the fields that shareMasterclass fills, so calling it before any share yields
     * attributes with null entity, product and group values.
     */
    fun createShareAttributes(): MasterclassVideoTabActivityEventAttributes {
        return MasterclassVideoTabActivityEventAttributes().apply {
            setEntityId(this@CourseVideoViewModel.entityId)
            setEntityName(this@CourseVideoViewModel.entityName)
            setProductId(this@CourseVideoViewModel.lastProjection)
            setProductName(this@CourseVideoViewModel.lastLessonId)
            setAction("MasterClass shared")
            setAnalyticsTracker(this@CourseVideoViewModel.analyticsTracker)
            setAnalyticsContext(this@CourseVideoViewModel.analyticsContext)
            setGroupTagId(this@CourseVideoViewModel.groupTagId)
            setGroupTagName(this@CourseVideoViewModel.groupTag)
        }
    }

    fun shareMasterclass(
        context: Context?,
        entityId: String,
        entityName: String,
        productId: String,
        productName: String,
        groupTagID: String,
        groupTagName: String
    ) {
        // The fields are written before tracking because createShareAttributes reads them; they
        // are updated even when context is null.
        this.entityId = entityId
        this.entityName = entityName
        this.lastProjection = productId
        this.lastLessonId = productName
        this.groupTag = groupTagName
        this.groupTagId = groupTagID

        // A null context skips the tracking call and leaves only the stored fields.
        context?.let {
            Analytics.trackEvent(
                MasterclassVideoTabActivityEvent(createShareAttributes()),
                it
            )
        }
    }
}

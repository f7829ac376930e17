/*
 * Holds the course module and the current entity for a course video screen, and turns playback
 * progress and entity timing into LiveData events. Each event is wrapped in OneShotEvent.
 * Analytics methods read `courseModuleDetails` and its entity, so the caller must set it first;
 * while it or its entity is null, they post nothing. Countdown subscriptions collect in
 * `disposables`: `onEntityFinished` clears them and `onCleared` disposes them for good.
 */
package app.coursevideo

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoResumedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoStartedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoCompletedEventAttributes
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.config.AppPreferences
import app.common.OneShotEvent
import details.DetailsState
import app.api2.LessonSelectionListener
import listeners.LessonClickListener
import listeners.ActionsClickListener
import listeners.LessonSeriesClickListener

class CourseVideoViewModel: ViewModel(),
    LessonSelectionListener,
    LessonClickListener,
    ActionsClickListener,
    LessonSeriesClickListener {


    /**
     * Source for every analytics builder, `getNextActivity` and `emitEntityByPremium`; while null,
     * all of them do nothing.
     */
    var courseModuleDetails: CourseModuleDetailsData? = null
    /**
     * Emitted by `onEntityFinished` and read by `loadResourceUrls`; nothing in this class assigns
     * it.
     */
    var currentEntity: Entity? = null

    val resources: Resources? = null

    /**
     * Overwritten on every `sendSelectVideoStarted` call, even when no event is posted, and copied
     * into that event.
     */
    var groupTagId: String? = ""

    var groupTag: String? = ""


    val chatEntityData: MutableLiveData<OneShotEvent<Entity>> = MutableLiveData()
    val entityEvent: MutableLiveData<OneShotEvent<Entity>> = MutableLiveData()
    val detailsLiveData: MutableLiveData<OneShotEvent<DetailsState>> = MutableLiveData()

    var playbackSpeed: Float = 0F

    /**
     * Gates automatic completion in `updateVideoProgress`. That method resets it to false once
     * completion fires, so completion happens at most once per enable.
     */
    var autoPlayEnabled = false

    /**
     * Starts false and is set to true only when automatic completion fires.
     */
    val enrolledData: MutableLiveData<Boolean> = MutableLiveData(false)
    val nextActivity: MutableLiveData<NextActivity?> = MutableLiveData()
    /**
     * `emitEntityByPremium` feeds this and `canceledEntityLiveData`, exactly one per call.
     */
    val premiumEntityLiveData: MutableLiveData<Entity?> = MutableLiveData()
    val canceledEntityLiveData: MutableLiveData<Entity?> = MutableLiveData()

    /**
     * Holds the countdown subscriptions from `observeCountdown`.
     */
    val disposables = CompositeDisposable()

    val courseVideoScreenLiveData: MutableLiveData<OneShotEvent<CourseVideoScreenAttributes>> =
        MutableLiveData()

    val selectVideoStartedLiveData: MutableLiveData<OneShotEvent<SelectVideoStartedEventAttributes>> =
        MutableLiveData()

    val courseVideoStartedLiveData: MutableLiveData<OneShotEvent<CourseVideoStartedEventAttributes>> =
        MutableLiveData()

    val selectVideoResumedLiveData: MutableLiveData<OneShotEvent<SelectVideoResumedEventAttributes>> =
        MutableLiveData()

    val courseVideoCompletedLiveData: MutableLiveData<OneShotEvent<CourseVideoCompletedEventAttributes>> =
        MutableLiveData()

    val selectVideoCompletedLiveData: MutableLiveData<OneShotEvent<SelectVideoCompletedEventAttributes>> =
        MutableLiveData()

    val galveVanCompletedEvent: MutableLiveData<OneShotEvent<GalveVanVideoCompletedEventAttributes>> =
        MutableLiveData()

    val boolStateLiveData1: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    val boolStateLiveData2: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    val bookmarkStatusLiveData: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()


    // Update video progress while user is watching.
    fun updateVideoProgress(
        timeStamp: String,
        contentDuration: Long,
        videoStartTime: Long,
        moduleId: String,
        productId: String,
        courseList: Boolean,
        isPreviewEnabled: Boolean
    ) {
        // Any failure is printed and the tick is skipped, for example the NumberFormatException
        // from `Integer.valueOf` when the text before the first ':' is empty or not a number.
        try {
            // Minutes part of the timestamp, up to the first ':'
            var strCurr = ""
            // Keeps the characters before the first ':', so "12:34" gives "12". A timestamp
            // without a colon is used whole.
            for (ch in timeStamp) {
                if (ch == ':') {
                    break
                }
                strCurr += ch
            }
            val cTime = Integer.valueOf(strCurr).toLong()
            // The conversion truncates: 2,700,000 ms gives 45 minutes. Anything under 60,000 ms
            // gives 0, which the next check skips, so no division by zero happens.
            var duration = TimeUnit.MINUTES.convert(contentDuration, TimeUnit.MILLISECONDS)
            if (duration > 0) {
                // Uses integer division: 12 minutes of 45 gives 1200 / 45 = 26. The result can
                // exceed 100 if the timestamp runs past the duration.
                var percent = ((cTime * 100) / duration).toInt()
                updateProgress(percent, cTime.toInt())
                if (autoPlayEnabled) {
                    if (percent >= 80) {
                        val endTime = System.currentTimeMillis()
                        // Completion also needs enough wall-clock time since `videoStartTime`.
                        // With a start of 1,000,000, a current time of 1,090,000 and a delay of
                        // 60,000, the gap of 90,000 passes.
                        if (endTime - videoStartTime > RemoteConfigManager.getInstance()
                                .videoProgressPresubmitDelay.toLong()
                        ) {
                            // Cleared before anything else so later progress ticks cannot fire
                            // completion again.
                            autoPlayEnabled = false
                            enrolledData.setValue(true)
                            // In preview the lesson status is left alone, but `enrolledData` has
                            // already been set to true.
                            if (!isPreviewEnabled)
                                updateLessonStatus(productId, moduleId, "complete")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun observeCountdown(entity: Entity) {
        // The subscription is kept in disposables, so clearing them in onEntityFinished stops the
        // countdown. Each call adds another ticker, and earlier ones are not cancelled.
        disposables.addAll(
            getOneSecondTicker()
                .map { tick -> (entity.timeDiff ?: 0L) - tick }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let {
                        // While time remains, both the formatted clock and its parts are pushed on
                        // every tick. At zero or below, the entity is handed back for an update.
                        // That call can happen on every later tick too, because the subscription
                        // stays in disposables until they are cleared.
                        if (it > 0) {
                            getStreamUrlLiveData().value = DateUtil.getSecondsTo24hr(it)
                            getProgressTimeLiveData().value = DateUtil.getTimeParts(it)
                        } else {
                            onEntityUpdated(this, entity)
                        }
                    }
                }) { it.printStackTrace() }
        )
    }

    fun sendCourseVideoScreen(
        prodName: String,
        pageSource: String?,
        watchTime: String,
        notesCount: String,
    ) {
        // Only an explicit true from `isPremium` selects "SelectCourse"; both false and null give
        // "LearnCourse".
        var screenName = if (courseModuleDetails?.basicClassInfo?.isPremium == true) {
            "SelectCourse"
        } else {
            "LearnCourse"
        }
        courseModuleDetails?.entity?.apply {
            // The constructor arguments are positional, so their order must match the attributes
            // class.
            val eventAttributes = CourseVideoScreenAttributes(
                pageSource ?: "",
                name,
                screenName,
                "CourseVideo",
                prodName,
                notesCount,
                id,
                watchTime
            )
            courseVideoScreenLiveData.setValue(OneShotEvent(eventAttributes))
        }
    }

    /**
     * Routes by `hoursLeft`. Each `!!` throws NullPointerException if `hoursLeft` or, in the
     * middle branch, `timeDiff` is null. Example: 30 hours posts to `chatEntityData` only, with no
     * countdown; 24 or 0 takes the middle branch; -1 reaches the third branch.
     */
    fun updateEntityState(entity: Entity) {
        when {
            entity.hoursLeft!! > 24L -> {
                chatEntityData.setValue(OneShotEvent(entity))
            }

            entity.hoursLeft!! in 0L..24L -> {
                // A positive `timeDiff` starts the tick-based countdown. Otherwise the countdown
                // starts from `startTime`.
                if (entity.timeDiff!! > 0L) {
                    entityEvent.setValue(OneShotEvent(entity))
                    observeCountdown(entity)
                } else {
                    entityEvent.setValue(OneShotEvent(entity))
                    startCountdown(entity.startTime)
                }
            }

            // Reached only for negative values, because the range above already includes 0.
            entity.hoursLeft!! <= 0L -> {
                entityEvent.setValue(OneShotEvent(entity))
                startCountdown(entity.startTime)
            }

            else -> {
                entityEvent.setValue(OneShotEvent(entity))
                startCountdown(entity.startTime)
            }
        }
    }

    /**
     * Builds the same attributes as `sendCourseVideoScreen` but returns them instead of posting.
     * It returns null when the details or their entity are null.
     */
    fun buildCourseVideoScreenAttributes(
        pageSource: String?,
        productName: String,
        watchTime: String,
        notesCount: String,
    ): CourseVideoScreenAttributes? {
        var screenName = if (courseModuleDetails?.basicClassInfo?.isPremium == true) {
            "SelectCourse"
        } else {
            "LearnCourse"
        }
        var eventAttributes: CourseVideoScreenAttributes? = null
        courseModuleDetails?.entity?.apply {
            eventAttributes =  CourseVideoScreenAttributes(
                pageSource ?: "",
                name,
                screenName,
                "CourseVideo",
                productName,
                notesCount,
                id,
                watchTime
            )
        }
        return eventAttributes
    }

    fun containsGoalId(goalId: String?): Boolean {
        // A null subscription list or a null `goalId` gives false; the first matching `goalId`
        // returns true.
        AppPreferences.getGoalSubs()?.forEach {
            if (goalId != null && goalId == it.goalId) {
                return true
            }
        }
        return false
    }


    fun getNextActivity(source: String?) {
        // Only the exact source "from_day_view" picks the scheduled activity. Any other value,
        // including null, picks `nextActivity`. A null activity leaves the LiveData unchanged.
        if (source != null && source == "from_day_view") {
            courseModuleDetails?.nextScheduledActivity?.let {
                this@CourseVideoViewModel.nextActivity?.setValue(it)
            }
        } else {
            courseModuleDetails?.nextActivity?.let {
                nextActivity?.setValue(it)
            }
        }
    }

    fun isIdInSavedSet(id: String?, productId: String?): Boolean {
        val set: Set<String>? = AppPreferences.getSelectCoursesEnrolled()
        var productId = productId
        // A non-empty `id` replaces `productId` as the lookup key. With id "" and productId "p1",
        // the set is checked for "p1".
        if (id != null && id.isNotEmpty()) {
            productId = id
        }
        // A missing saved set counts as not enrolled.
        return set != null && set.contains(productId)
    }

    fun onEntityReady(entity: Entity) {
        publishEntityStream(entity)
        pollForLiveStreamUrl(entity.id, entity.isLiveNow)
        handleEntityStatus(entity)
    }

    fun emitEntityByPremium() {
        courseModuleDetails?.let {
            // Premium true posts to the premium stream; false or null posts to the canceled
            // stream.
            if (it.basicClassInfo?.isPremium == true) {
                premiumEntityLiveData.value = it.entity
            } else {
                canceledEntityLiveData.value = it.entity
            }
        }
    }

    fun sendSelectVideoCompleted(
        prodName: String,
        prodId: String,
    ) {
        val courseModuleData = courseModuleDetails
        val entity: Entity? = courseModuleData?.entity
        // Nothing is posted without an entity.
        if (entity != null) {
            val eventAttributes = SelectVideoCompletedEventAttributes()
            eventAttributes.productId = prodId
            eventAttributes.entityID = entity.id
            eventAttributes.screen = "CourseVideo"
            eventAttributes.clickText = entity.name
            eventAttributes.entityName = entity.name
            eventAttributes.productName = prodName
            // A non-null title from the class info overrides the `prodName` argument.
            if (courseModuleDetails?.basicClassInfo?.titles != null) {
                eventAttributes.productName = courseModuleDetails?.basicClassInfo?.titles
            }

            // Only the first target's title is used, and only when it is non-empty.
            if (entity.target != null && entity.target?.isNotEmpty()!!) {
                if (!entity.target?.get(0)?.title.isNullOrEmpty()) {
                    eventAttributes.target = entity.target?.get(0)?.title!!
                }
            }
            // Type rules: a demo class is "Demo"; otherwise a cost of 0 is "Free" and any other
            // cost, including null, is "Paid" (cost 499 gives "Paid").
            if (entity.isDemoClass){
                eventAttributes.type = "Demo"
            }else{
                val cost: Int? = courseModuleDetails?.basicClassInfo?.cost
                if (cost != null) {
                    if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                        eventAttributes.type = "Free"
                    } else {
                        eventAttributes.type = "Paid"
                    }
                }else{
                    eventAttributes.type = "Paid"
                }
            }
            selectVideoCompletedLiveData.setValue(OneShotEvent(eventAttributes))
        }
    }

    fun onEntityFinished(entity: Entity) {
        // Clearing the CompositeDisposable stops every running countdown. The container stays
        // usable, so a subscription started afterward runs normally.
        disposables.clear()
        // Emits the stored `currentEntity`, not the argument. The argument supplies only its
        // `startTime`.
        entityEvent.setValue(OneShotEvent(currentEntity))
        updateLessonStatusFromStart(entity.startTime)
    }



    fun sendSelectVideoResumed(prodName: String, prodId: String) {
        val courseModuleData = courseModuleDetails
        val entity: Entity? = courseModuleData?.entity
        if (entity != null) {
            val eventAttributes = SelectVideoResumedEventAttributes()
            eventAttributes.productId = prodId
            eventAttributes.entityID = entity.id
            eventAttributes.screen = "CourseVideo"


            eventAttributes.productName = prodName

            // Falls back from `name` to `entityName`, then to an empty string.
            eventAttributes!!.clickText = entity.name ?: entity.entityName ?: ""
            eventAttributes!!.entityName = entity.name ?: entity.entityName ?: ""

            if (courseModuleDetails?.basicClassInfo?.titles != null) {
                eventAttributes.productName = courseModuleDetails?.basicClassInfo?.titles
            }

            // Target and type follow the same rules as `sendSelectVideoCompleted`.
            if (entity.target != null && entity.target?.isNotEmpty()!!) {
                if (!entity.target?.get(0)?.title.isNullOrEmpty()) {
                    eventAttributes.target = entity.target?.get(0)?.title!!
                }
            }
            if (entity.isDemoClass){
                eventAttributes.type = "Demo"
            }else{
                val cost: Int? = courseModuleDetails?.basicClassInfo?.cost
                if (cost != null) {
                    if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                        eventAttributes.type = "Free"
                    } else {
                        eventAttributes.type = "Paid"
                    }
                }else{
                    eventAttributes.type = "Paid"
                }
            }
            selectVideoResumedLiveData.setValue(OneShotEvent(eventAttributes))
        }
    }

    fun loadResourceUrls() {
        // Nothing happens when there is no current entity or its `resourceUrls` is null.
        currentEntity?.resourceUrls?.let {
            openTordeRen(it)
        }
    }

    override fun onCleared() {
        // Unlike `clear`, `dispose` leaves the container disposed, so any subscription added later
        // is disposed right away.
        disposables.dispose()
        super.onCleared()
    }

    fun sendSelectVideoStarted(
        prodName: String,
        prodId: String,
        pitchedProductId: String?,
        pitchedProductName: String?,
        groupTagId: String,
        groupTag: String,
        openedFrom: String
    ) {
        // Stored before the entity check, so the fields change even when no event is posted.
        this.groupTagId = groupTagId
        this.groupTag = groupTag
        val courseModuleData = courseModuleDetails
        val entity: Entity? = courseModuleData?.entity
        if (entity != null) {
            val eventAttributes = SelectVideoStartedEventAttributes()
            eventAttributes.productId = prodId
            eventAttributes.entityID = entity.id
            eventAttributes.productName = prodName
            eventAttributes.screen = "CourseVideo"
            eventAttributes.previousScreen = openedFrom
            eventAttributes!!.clickText = entity.name ?: entity.entityName ?: ""
            eventAttributes!!.entityName = entity.name ?: entity.entityName ?: ""
            // Null pitched product values are sent as empty strings.
            eventAttributes.pitchedProductID = pitchedProductId?:""
            eventAttributes.pitchedProductName = pitchedProductName?:""

            if (courseModuleDetails?.basicClassInfo?.titles != null) {
                eventAttributes.productName = courseModuleDetails?.basicClassInfo?.titles
            }

            if (entity.target != null && entity.target?.isNotEmpty()!!) {
                if (!entity.target?.get(0)?.title.isNullOrEmpty()) {
                    eventAttributes.target = entity.target?.get(0)?.title!!
                }
            }
            if (entity.isDemoClass){
                eventAttributes.type = "Demo"
            }else{
                var cost: Int? = courseModuleDetails?.basicClassInfo?.cost
                if (cost != null) {
                    if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                        eventAttributes.type = "Free"
                    } else {
                        eventAttributes.type = "Paid"
                    }
                }else{
                    eventAttributes.type = "Paid"
                }
            }
            // Uses the just-stored fields, which hold the arguments of this call.
            eventAttributes.setGroupTagID(this.groupTagId)
            eventAttributes.setGroupTag(this.groupTag)

            selectVideoStartedLiveData.setValue(OneShotEvent(eventAttributes))
        }
    }

    fun sendGalveVanVideoCompleted(
        prodName: String,
        prodId: String,
        isAllExams: Boolean,
        examName: String,
    ) {
        val courseModuleData = courseModuleDetails
        val entity: Entity? = courseModuleData?.entity
        if (entity != null) {
            val eventAttributes = GalveVanVideoCompletedEventAttributes()
            eventAttributes.entityID = entity?.id
            if (isAllExams){
                // The braces are a literal placeholder, not a template, and are replaced by hand:
                // examName "Math" gives "Specific Exam Screen ~ Math".
                eventAttributes.screen = "Specific Exam Screen ~ {examName}".replace(
                    "{examName}", examName
                )
            }else{
                // Outside the all-exams case, the screen name ends with the group name read from
                // preferences at call time.
                eventAttributes.screen = "Specific Study Lesson Internal- ${AppPreferences.getGalveVanGroupName()}"
            }
            eventAttributes.clickText = entity.name
            eventAttributes.entityName = entity.name

            if (entity.target != null && !entity.target.isNullOrEmpty()) {
                if (!entity.target?.get(0)?.title.isNullOrEmpty()) {
                    eventAttributes.target = entity.target?.get(0)?.title!!
                }
            }
            // Type is chosen by the same demo, free and paid rules as the other video events.
            if (entity.isDemoClass){
                eventAttributes.type = "Demo"
            }else{
                val cost: Int? = courseModuleDetails?.basicClassInfo?.cost
                if (cost != null) {
                    if (courseModuleDetails?.basicClassInfo?.cost == 0) {
                        eventAttributes.type = "Free"
                    } else {
                        eventAttributes.type = "Paid"
                    }
                }else{
                    eventAttributes.type = "Paid"
                }
            }
            galveVanCompletedEvent.setValue(OneShotEvent(eventAttributes))
        }
    }


}

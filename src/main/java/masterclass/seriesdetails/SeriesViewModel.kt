/*
 * Holds the state behind a masterclass series screen: it loads series details and paged lessons,
 * enrolls the user, sets lesson reminders and builds analytics attributes. A successful
 * getSeriesDetails caches the series and copies its first target and super-group into the private
 * string fields; buildSeriesJoinedAttributes reads those fields, and the public setters can
 * overwrite them. seriesId must hold a value before loadContent or enrollUser is called.
 * setReminder reads the WhatsApp preferences from whatsappOptInRepo, posts the request and
 * publishes results through reminderResult and showPopUp, and it may turn on the global opt-in.
 */
package masterclass.seriesdetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.api2.LessonSelectionListener
import analytics.events3.MasterclassSeriesJoinedEvent
import com.google.gson.JsonObject
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassPastTabEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassSeriesJoinedEventAttributes
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.SeriesDetailsModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import kotlinx.coroutines.launch
import java.lang.Exception

class SeriesViewModel(val repo: MasterclassSeriesDetailRepo) : ViewModel(), LessonSelectionListener {

    val seriesId = MutableLiveData<String>()
    /**
     * Null until getSeriesDetails succeeds, and reset to null when it fails;
     * buildPastTabAttributes falls back to "NA" while it is null.
     */
    private var series: MasterclassSeries? = null
    val whatsappOptIn = MutableLiveData<Boolean>()
    val seriesTitle = MutableLiveData<String?>()
    private var productId = ""
    private var productName = ""
    private var superGroupId = ""
    private var superGroup = ""
    private var target = ""
    private var targetId = ""
    val whatsappOptInRepo by lazy { WhatsappOptInRepo() }
    private val reminderResult = MutableLiveData<RequestResult<Lesson>>()
    /**
     * Each reminder response that succeeds posts a triple here, whether or not the popup should
     * show; the first value carries that decision.
     */
    val showPopUp = MutableLiveData<WhatsappTextTriple?>(null)


    /**
     * Throws if seriesId has no value yet. cachedIn ties the paging flow to viewModelScope, but
     * each call builds and caches a new flow.
     */
    fun loadContent(type: String, refresh: Boolean) = repo.getSeriesPagingData(seriesId.value!!, type, refresh)
        .cachedIn(viewModelScope)

    /**
     * Called after setReminder, the reminder type shows the flag the server returned, so true
     * reports "Reminder set". Every missing id or name becomes "NA".
     */
    fun buildRemindMeAttributes(lesson: Lesson): MasterclassRemindMeEventAttributes {
        val masterclassRemindMeEventAttributes = MasterclassRemindMeEventAttributes()
        masterclassRemindMeEventAttributes.setMasterclassId(lesson.mcSeriesId ?: "NA")
        masterclassRemindMeEventAttributes.setTeacherName(lesson.mcSeriesName ?: "NA")
        masterclassRemindMeEventAttributes.setCourseId(lesson._id ?: "NA")
        masterclassRemindMeEventAttributes.setSubjectName(lesson.properties.name ?: "NA")
        masterclassRemindMeEventAttributes.setTitle("Masterseries Explore")
        masterclassRemindMeEventAttributes.setReminderType(if (lesson.reminderFlag) "Reminder set" else "Reminder reset")
        val targets = lesson.properties.targets
        // Only the first target is used, and scheduledAt stays unset when its title is null or
        // empty.
        if (targets?.isNotEmpty() == true) {
            targets[0].title?.let {
                if (it.isNotEmpty())
                    masterclassRemindMeEventAttributes.setScheduledAt(it)
            }
        }
        return masterclassRemindMeEventAttributes
    }

    /**
     * Empty strings are sent for any field that neither getSeriesDetails nor a setter has filled.
     */
    fun buildSeriesJoinedAttributes(): MasterclassSeriesJoinedEventAttributes {
        val attributes = MasterclassSeriesJoinedEventAttributes()
        attributes.productID = productId
        attributes.productName = productName
        attributes.screen = "Masterseries Explore"
        attributes.target = target
        attributes.targetID = targetId
        attributes.superGroupID = superGroupId
        attributes.superGroup = superGroup
        return attributes
    }

    fun buildPastTabAttributes(): MasterclassPastTabEventAttributes {
        val attributes = MasterclassPastTabEventAttributes()
        attributes.setMasterclassId(series?._id ?: "NA")
        attributes.setTeacherName(series?.properties?.title ?: "NA")
        attributes.setSubjectId(series?._id ?: "NA")
        attributes.setTabName(series?.properties?.title ?: "NA")
        attributes.setTitle("Masterseries Explore")
        // Only the first target's title is used, and only when it is non-empty.
        if (series?.properties?.target?.isNotEmpty() == true) {
            series?.properties?.target!![0].title?.let {
                if (it.isNotEmpty())
                    attributes.setScheduledAt(it)
            }
        }
        return attributes
    }

    /**
     * With a null context nothing is tracked.
     */
    fun trackSeriesJoined(tbContext: Context?) {
        tbContext?.let {
            Analytics.trackEvent(
                MasterclassSeriesJoinedEvent(buildSeriesJoinedAttributes()),
                tbContext
            )
        }
    }

    fun trackReminderSet(
        tbContext: Context,
        updatedLesson: Lesson
    ) {
        Analytics.trackEvent(
            MasterclassRemindMeClickedEvent(
                buildRemindMeAttributes(updatedLesson)
            ),
            tbContext
        )
    }

    /**
     * With no seriesId the block returns before emitting, so observers never get Loading or a
     * result.
     */
    fun enrollUser(enroll: Boolean) = liveData<RequestResult<Boolean>> {
        if (seriesId.value == null) return@liveData

        emit(RequestResult.Loading(null))
        val enrollObj = JsonObject().apply {
            addProperty("enroll", enroll)
            addProperty("unroll", !enroll)
        }
        val enrollmentReq = EnrolledReqModel(true, false, false)

        try {
            val enrollResponse = repo.enrollInSeries(seriesId.value!!, enrollmentReq)
            // A response without success becomes an Error that wraps an exception with an empty
            // message.
            if (enrollResponse.success) emit(RequestResult.Success(true))
            else emit(RequestResult.Error(java.lang.Exception("")))
        } catch (e: Exception) {
            emit(RequestResult.Error(java.lang.Exception(e)))
        }
    }

    /**
     * On success this replaces any values the setters stored before, so setters called earlier are
     * overwritten.
     */
    fun getSeriesDetails(mid: String) = liveData<RequestResult<SeriesDetailsModel>> {
        try {
            val masterclassSeriesDetail = repo.getSeriesDetails(mid)
            if (masterclassSeriesDetail.success) {
                series = masterclassSeriesDetail.details?.masterclassSeries

                // If the response holds no series, these !! calls throw, and the catch branch
                // below then emits Error and clears the title and the cached series.
                productId = series!!._id ?: ""
                seriesTitle.value = series!!.properties.title
                productName = series!!.properties.title
                // getOrNull(0) takes the first super-group and the first target, and falls back to
                // "" when a list is null or empty.
                superGroupId = series!!.properties.targetSuperGroup?.getOrNull(0)?._id ?: ""
                superGroup = series!!.properties.targetSuperGroup?.getOrNull(0)?.title ?: ""
                targetId = series!!.properties.target?.getOrNull(0)?._id ?: ""
                target = series!!.properties.target?.getOrNull(0)?.title ?: ""

                emit(RequestResult.Success(masterclassSeriesDetail))
            } else {
                emit(RequestResult.Error(Exception("Exception")))
                seriesTitle.value = null
                series = null
            }
        } catch (e: Exception) {
            emit(RequestResult.Error(e))
            seriesTitle.value = null
            series = null
        }
    }

    /**
     * Choosing a lesson toggles its reminder on the server through setReminder.
     */
    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {

    }

    fun updateWhatsappOptIn(optIn: Boolean) {
        // Runs on its own and is not awaited, and no result or failure is reported to observers.
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(optIn)
        }
    }

    fun setReminder(lesson: Lesson) {
        viewModelScope.launch {
            reminderResult.postValue(RequestResult.Loading(null))
            // The three preference values are read once before the request, so the popup decision
            // uses the state from before this call.
            val whatsappOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val shouldShowWAPopUp =
                whatsappOptInRepo.getMasterclassWAPopUpStatusFromSharedPrefs()
            val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()

            val req = Utils.Companion().toRequestBody(Utils.Companion().buildMasterclassDeepLinkJson(lesson._id, lesson.mcSeriesId ?: "", null))
            try {
                val masterClassRemind = repo.postRemindMe(req)

                // Stays false when the response is null or unsuccessful, so the lesson is then
                // marked as having no reminder, yet Success is still posted.
                var reminderFlag = false
                masterClassRemind?.let { resp ->
                    if (resp.success) {
                        reminderFlag = resp.details.reminderFlag
                        // Both flags use lesson.reminderFlag before it is overwritten below, so
                        // neither is set when a reminder is being removed. Example: popup status
                        // true, opt-in false, verified true, old flag false gives popup true and
                        // note false. With opt-in true, popup is false and note is true.
                        val shouldShowWhatsappPopUP =
                            shouldShowWAPopUp && !lesson.reminderFlag && !whatsappOptIn && isMobileVerified
                        val propertyName = lesson.properties.name
                        val shouldShowNote = (!shouldShowWAPopUp || whatsappOptIn) && !lesson.reminderFlag && isMobileVerified
                        if (shouldShowWhatsappPopUP) {
                            showPopUp.postValue(
                                WhatsappTextTriple(
                                    true,
                                    propertyName,
                                    shouldShowNote
                                )
                            )
                        } else {
                            showPopUp.postValue(
                                WhatsappTextTriple(
                                    false,
                                    propertyName,
                                    shouldShowNote
                                )
                            )
                        }
                        // Turns on the global opt-in after a new reminder for a verified number,
                        // so the popup can show at most once before opt-in becomes true.
                        if (whatsappOptIn == false && !lesson.reminderFlag && isMobileVerified) {
                            updateWhatsappOptIn(true)
                        }
                    }
                }

                // This changes the caller's Lesson object in place, and the same object is then
                // posted as the result.
                lesson.reminderFlag = reminderFlag
                reminderResult.postValue(RequestResult.Success(lesson))
            } catch (e: Exception) {
                // Any failure, including one from building the request body or a response that
                // crashes, ends here as Error, and the lesson is left unchanged.
                reminderResult.postValue(RequestResult.Error(e))
            }
        }
    }

    /**
     * Exposes the mutable result as a read-only LiveData.
     */
    fun getReminderResult(): LiveData<RequestResult<Lesson>> {
        return this.reminderResult
    }

    /**
     * These setters feed buildSeriesJoinedAttributes, but a later successful getSeriesDetails
     * replaces their values.
     */
    fun setTarget(target: String) {
        this.target = target
    }

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setProductName(productName: String) {
        this.productName = productName
    }

    fun setSuperGroup(superGroup: String) {
        this.superGroup = superGroup
    }

    fun setSuperGroupId(superGroupId: String) {
        this.superGroupId = superGroupId
    }

}

/*
 * Receives list and lesson callbacks from the course demo screen and turns them into LiveData the
 * UI observes. Module clicks and bundle selections are stored and pushed straight to their
 * LiveData. A lesson selection submits a reminder request through AllMasterclassSeriesRepo inside
 * viewModelScope. It posts Loading and then Success with the updated lesson, or Error. The
 * analytics helpers build reminder event attributes from a lesson, and they are meant to be used
 * after that lesson's flag has been updated.
 */
package com.dornerio.tbapp.base_course.courseDemo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.MasterclassRemindMeClickedEvent
import app.api2.LessonSelectionListener
import app.coursemodule.ModuleClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import kotlinx.coroutines.launch

class CourseDemoViewModel: ViewModel(),ModuleClickListener, LessonSelectionListener {

    fun getModuleLiveData(): MutableLiveData<UnpurchasedCourseModuleListBundle> {
        return moduleBundleLiveData
    }

    /**
     * Exposed as MutableLiveData, so observers outside the class can also set it.
     */
    val clickTag: MutableLiveData<String>
        get() = clickTagLiveData

    private val moduleBundleLiveData = MutableLiveData<UnpurchasedCourseModuleListBundle>()
    private val clickTagLiveData = MutableLiveData<String>()

    var moduleListBundle = UnpurchasedCourseModuleListBundle()
        private set

    override fun onItemClick(moduleListBundle: UnpurchasedCourseModuleListBundle) {
        // The bundle is stored before the tag is emitted, so an observer reacting to clickTag can
        // already read the matching moduleListBundle.
        this.moduleListBundle = moduleListBundle

        clickTagLiveData.value = moduleListBundle.clickTag
    }

    private val reminderEvent = SingleLiveEvent<Boolean>()

    private val lessonResult = MutableLiveData<RequestResult<Lesson>>()

    private val repo = AllMasterclassSeriesRepo()

    fun getReminderLiveEvent(): SingleLiveEvent<Boolean> {
        return reminderEvent
    }

    fun getLessonResultLiveData(): LiveData<RequestResult<Lesson>> {
        return lessonResult
    }

    /**
     * Missing lesson fields become "NA". For example, courseName "Python" gives the title
     * "Specific Select Course - Python". reminderType follows lesson.reminderFlag, which
     * setReminder overwrites with the server result.
     */
    fun buildReminderAttributes(lesson: Lesson, courseName : String): MasterclassRemindMeEventAttributes {

        val attributes = MasterclassRemindMeEventAttributes()

        attributes.masterclassId = lesson.mcSeriesId ?: "NA"
        attributes.teacherName = lesson.mcSeriesName ?: "NA"
        attributes.courseId = lesson._id ?: "NA"
        attributes.subjectName = lesson.properties.name ?: "NA"
        attributes.title = "Specific Select Course - {courseName}".replace("{courseName}", courseName)
        attributes.reminderType = if (lesson.reminderFlag) "Reminder set" else "Reminder reset"
        // scheduledAt is set only when targets is non-null and non-empty and the first target's
        // title is non-null and non-empty. Otherwise it keeps whatever the constructor gave it.
        lesson.properties.targets?.apply {
            if (isNotEmpty()) {
                first().title?.run {
                    if (isNotEmpty()) {
                        attributes.scheduledAt = this
                    }
                }
            }
        }

        return attributes
    }

    fun trackReminderEvent(context: Context, updatedLesson: Lesson,courseName: String) {
        Analytics.trackEvent(
            MasterclassRemindMeClickedEvent(attributes = buildReminderAttributes(lesson = updatedLesson, courseName = courseName)),
            context
        )
    }

    fun setReminder(item: Lesson) {

        viewModelScope.launch {

            // postValue may be called from any thread, and observers receive Loading before the
            // request starts.
            lessonResult.postValue(RequestResult.Loading(null))

            val lessonRequestBody = Utils.Companion().toRequestBody(
                Utils.Companion().buildMasterclassDeepLinkJson(item._id, item.mcSeriesId.orEmpty(), null)
            )

            try {

                val reminderResponse = repo
                    .submitReminder(
                        reqBody = lessonRequestBody
                    )

                // A null response or an unsuccessful one turns the flag off. The lesson passed in
                // is changed in place, and that same object is posted as the result.
                item.reminderFlag = if (reminderResponse != null && reminderResponse.success) reminderResponse.details.reminderFlag else false
                lessonResult.postValue(RequestResult.Success(item))

            } catch (e: Exception) {
                // Any exception from the repo call ends the request with Error, and the lesson's
                // flag is left unchanged.
                lessonResult.postValue(RequestResult.Error(e))
            }

        }
    }

    override fun onLessonSelected(item: Lesson) {
        setReminder(item)
    }

    override fun onSuperGroupSelected(item: MCSuperGroup, position: Int) {
    }

    override fun onBundleSelected(moduleListBundle: UnpurchasedCourseModuleListBundle){
        // setValue delivers the bundle synchronously and, as LiveData requires, must be called on
        // the main thread.
        moduleBundleLiveData.value = moduleListBundle
    }

    override fun onRetry() {
        // Only signals a retry to observers through the reminder event. No request is sent from
        // here.
        reminderEvent.value = true
    }

}

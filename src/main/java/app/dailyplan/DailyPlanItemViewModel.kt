/*
 * Loads a course's date details and a date range's schedules into LiveData, each moving from
 * Loading to Success or Error, and turns list clicks into LiveData events for the screen.
 * loadDateAndDetails stores the course id that loadSchedulesForDate later sends as classId, so
 * until it has run, schedules are requested with a null classId. updateModuleDownloadState works
 * on the list from the last successful schedule load and publishes the result in
 * updatedModuleList. A module click leads to exactly one outcome: a coming-soon toast, a
 * reschedule notice or its click tag.
 */
package app.dailyplan

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basecourse.LessonSubModuleClickListener
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import app.selvolia.dashboard.StudyPlanSelectRepo
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.SelectRenroTroRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import ui.course.listener.CourseHomeListener

class DailyPlanItemViewModel constructor(resources : Resources) : ViewModel(),
    CourseHomeListener, LessonSubModuleClickListener {
    private val courseRepo = CourseRepo(resources)
    private val curriculumRepo = SelectRenroTroRepo()
    private val moduleUpdater = SelvoLiaDashboardRepo(resources)
    private val scheduleRepo = StudyPlanSelectRepo(resources)
    val dateDetailsState = MutableLiveData<RequestResult<Any>>()
    val scheduleState = MutableLiveData<RequestResult<Any>>()
    private val params = hashMapOf<String, Any>()
    val progress = MutableLiveData<Int>()
    val clickTagEvent = SingleLiveEvent<String>()
    private var selectedModule: SelvoLiaModuleBundle = SelvoLiaModuleBundle()
    val showComingSoonToast = MutableLiveData<Boolean>()
    private var courseId: String? = null
    val rescheduleInfo = MutableLiveData<String>()
    val updatedModuleList = MutableLiveData<RequestResult<Any>>()
    private val currentActivity = MutableLiveData<CurrentActivityData>()
    val lessonClickEvent = MutableLiveData<LessonSubModuleClickedBundle>()
    var pendingRefresh = false
    /**
     * Each loadSchedulesForDate call takes the next number and keeps it. Only a response whose
     * number still matches publishes, so an older request that finishes late is dropped. Example:
     * calls 1 and 2 overlap and call 1 returns last; 1 != 2, so scheduleState keeps call 2's
     * result.
     */
    private var scheduleRequest = 0

    fun loadDateAndDetails(
        courseId: String,
        date: String
        ) {
        this.courseId = courseId
        // viewModelScope runs on the main thread, so LiveData values are set directly, and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                dateDetailsState.value = RequestResult.Loading(Unit)
                val response = curriculumRepo.getDateAndDetailsModuleSelect(courseId, date)
                dateDetailsState.value = RequestResult.Success(response)

            } catch (e: Exception) {
                e.printStackTrace()
                dateDetailsState.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Never actually null; it starts as an empty SelvoLiaModuleBundle.
     */
    fun getSelvoLiaLiveData(): SelvoLiaModuleBundle? {
        return selectedModule
    }

    /**
     * The module is remembered before any branch, so getSelvoLiaLiveData returns it even
     * when the click only shows a toast or reschedule notice.
     */
    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        selectedModule = selvoLiaDashboardModuleBundle
        if (selvoLiaDashboardModuleBundle.isComingSoon) {
            showComingSoonToast.value = true
            return
        }
        // This check comes after the coming-soon check, so a module that is coming soon never
        // shows its reschedule notice.
        if (selvoLiaDashboardModuleBundle.rescheduleInfo != "") {
            rescheduleInfo.value = selvoLiaDashboardModuleBundle.rescheduleInfo
            return
        }
        // This is reached only when the module is not coming soon and its rescheduleInfo is not
        // empty-string equal.
        clickTagEvent.value = selvoLiaDashboardModuleBundle.clickTag
    }

    fun loadSchedulesForDate(
        moduleFrom: String,
        moduleTo: String,
    ) {
        var list = arrayListOf<Any>()
        val request = ++scheduleRequest
        viewModelScope.launch {
            try {
                // Loading is published by every call, including requests whose result will later
                // be dropped.
                scheduleState.value = RequestResult.Loading(Unit)
                list = scheduleRepo.getData(endDate = moduleTo, startDate = moduleFrom, classId = courseId, isExternal = false)
                if (request == scheduleRequest) scheduleState.value = RequestResult.Success(list)
            } catch (e: Exception) {
                e.printStackTrace()
                if (request == scheduleRequest) scheduleState.value = RequestResult.Error(e)
            }
        }
    }


    fun updateModuleDownloadState() {
        // This does nothing while schedules are loading or after an error, because only a Success
        // holds a list.
        if (scheduleState.value is RequestResult.Success) {
            val moduleList = (scheduleState.value as RequestResult.Success<*>).data as ArrayList<Any>

            // The update runs on the io scheduler, and its result comes back on the main thread,
            // where LiveData.value may be set.
            moduleUpdater.updateModuleDownloadState(moduleList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updatedModuleList.value = RequestResult.Success(it) },
                    { }
                )
        }
    }

    override fun onScheduleCtaClicked() {

    }

    override fun onLessonModuleClicked(lessonSubModuleClickedBundle: LessonSubModuleClickedBundle) {
        // The bundle is passed through to observers unchanged.
        lessonClickEvent.value = lessonSubModuleClickedBundle
    }

    override fun onViewMoreItemViewTypeClicked() {

    }


}

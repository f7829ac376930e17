/*
 * Holds the screen state for a purchased course's module list. It loads the list through
 * ModuleListRepo in a coroutine and publishes Loading, Success or Error into getModuleList, then
 * can refresh the download state of that same list with an RxJava call. Module and lesson clicks
 * arriving through the two listener interfaces become LiveData values the view observes.
 * updateModuleDownloadState does nothing until a load has succeeded, because it reads the list out
 * of the current Success value.
 */
package com.dornerio.tbapp.android.modulelist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basecourse.LessonSubModuleClickListener
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.network.RequestResult
import ui.course.listener.CourseHomeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class PurchasedModuleListViewModel(
    application: Application,
    private val moduleListRepo: ModuleListRepo
) :
    AndroidViewModel(application), CourseHomeListener, LessonSubModuleClickListener {
    var getModuleList = MutableLiveData<RequestResult<Any>>()
    private val disposables by lazy { CompositeDisposable() }
    var clickTag = MutableLiveData<String>()
    var selvoLiaLiveData = SelvoLiaModuleBundle()
    var showComingSoonToast = MutableLiveData<Boolean>()
    var rescheduleInfo = MutableLiveData<String>()
    val doesExpiredLicenseExist = MutableLiveData<Boolean>()
    val lessonSubModuleClickedMLD = MutableLiveData<LessonSubModuleClickedBundle>()
    var pendingEmiResponse = MutableLiveData<RequestResult<Any>>()

    fun getModuleList(
        courseId: String,
        sectionId: String,
        courseName: String,
        isAltEnabled: Boolean
    ) {
        // Set synchronously before the coroutine starts, so observers see Loading at once.
        getModuleList.value = RequestResult.Loading("")
        viewModelScope.launch {
            try {
                // If the repo returns anything other than a ModuleListViewType, the cast throws
                // and the catch below turns it into an Error state.
                val response =
                    moduleListRepo.getModuleList(courseId, sectionId, courseName, isAltEnabled) as ModuleListViewType
                onGetModuleListSuccess(response)
            } catch (e: Exception) {
                onGetModuleListError(e)
            }
        }
    }

    override fun onScheduleCtaClicked() {

    }

    override fun onViewMoreItemViewTypeClicked() {

    }

    override fun scrollToAnalytics() {
        CourseHomeListener.CourseHomeListenerDefaults.onNoArgDefault(this)
    }

    override fun onPostStreakSeen(taskId: String) {
        CourseHomeListener.CourseHomeListenerDefaults.onPostStreakSeenDefault(this, taskId)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops any pending download-state update, so its callbacks cannot write
        // LiveData after the ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * The branches have a fixed priority: coming soon, then reschedule info, then the click tag.
     * For example, a bundle with isComingSoon true and a non-empty rescheduleInfo only shows the
     * toast. The bundle is stored first, whichever branch runs.
     */
    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        if (selvoLiaDashboardModuleBundle.isComingSoon) {
            showComingSoonToast.value = true
        } else if (selvoLiaDashboardModuleBundle.rescheduleInfo != "") {
            rescheduleInfo.value = selvoLiaDashboardModuleBundle.rescheduleInfo
        } else {
            clickTag.value = selvoLiaDashboardModuleBundle.clickTag
        }
    }

    fun updateModuleDownloadState() {
        // This is null while the state is Loading, Error or unset, so no update is requested.
        val moduleList: ArrayList<Any>? = if (getModuleList.value is RequestResult.Success) {
            ((getModuleList.value as RequestResult.Success<*>).data as ModuleListViewType).moduleList
        } else null
        moduleList?.let {
            disposables.add(
                moduleListRepo.updateModuleDownloadState(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onGetUpdatedModuleListSuccess(it)
                    }, {
                        // This has the same name as the success handler, but the Throwable
                        // argument selects the overload that replaces the whole state with Error.
                        onGetUpdatedModuleListSuccess(it)
                    }))
        }
    }

    private fun onGetUpdatedModuleListSuccess(response: Any) {
        val state = getModuleList.value
        if (state is RequestResult.Success<Any>) {
            val moduleListViewType = state.data as ModuleListViewType
            // Mutates the existing ModuleListViewType in place, then wraps it in a new Success so
            // observers are notified.
            moduleListViewType.moduleList = response as ArrayList<Any>
            getModuleList.value = RequestResult.Success(moduleListViewType)
        }
    }

    private fun onGetUpdatedModuleListSuccess(e: Throwable) {
        getModuleList.value = RequestResult.Error(e)
    }

    private fun onGetModuleListError(e: Throwable) {
        getModuleList.value = RequestResult.Error(e)
    }

    private fun onGetModuleListSuccess(response: Any) {
        // The value is posted rather than set, so Success reaches observers on a later main-thread
        // pass, while errors are set immediately.
        getModuleList.postValue(RequestResult.Success(response))
    }

    fun doesExpiredLicenseExist() {
        // The repo is called on the caller's thread, and its result is published directly.
        doesExpiredLicenseExist.value = moduleListRepo.getDoesExpiredLicenseExist()
    }

    fun getStudentEmiAndAccess(courseId: String) {
        viewModelScope.launch {
            try {
                // Here Loading is set inside the coroutine, so it is published only after launch
                // begins.
                pendingEmiResponse.value = RequestResult.Loading("Loading")
                val pendingEmiData =
                    moduleListRepo.getPendingEmi(courseId) as List<*>
                pendingEmiResponse.value = RequestResult.Success(pendingEmiData)
            } catch (e: Exception) {
                e.printStackTrace()
                pendingEmiResponse.value = RequestResult.Error(e)
            }
        }
    }

    override fun onLessonModuleClicked(lessonSubModuleClickedBundle: LessonSubModuleClickedBundle) {
        lessonSubModuleClickedMLD.value = lessonSubModuleClickedBundle
    }
}

/*
 * ViewModel that loads a course's schedule data through the repo and publishes it, load status and
 * click events to observers as LiveData. The full schedule and the next activity load in
 * viewModelScope coroutines. The filtered schedule loads through an RxJava chain that runs on the
 * io scheduler and delivers on the main thread. Both schedule paths report through the same
 * success and error handlers, which set taskState. Rx subscriptions collect in disposables, which
 * onCleared disposes.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.repo.repositories.SelvoLiaScheduleRepo
import com.dornerio.tbapp.resource_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import filters.FilterListener
import java.net.UnknownHostException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import event.Resource
import com.dornerio.tbapp.android.common.state.TaskState
import courses.CourseItem

class SelvoLiaScheduleViewModel(
    val resources: Resources,
    val repo: SelvoLiaScheduleRepo
) : ViewModel(), CourseItem, FilterListener {

    var selvoLiaScheduleItems: MutableLiveData<SelvoLiaScheduleItemViewType> = MutableLiveData()
    var selvoLiaScheduleFilteredItems: MutableLiveData<SelvoLiaScheduleItemViewType> = MutableLiveData()
    /**
     * Holds "loaded" after a non-null schedule response, or one of the failure states set by
     * onSelvoLiaScheduleError.
     */
    var taskState =  MutableLiveData<TaskState>()

    /**
     * Created on first use, either the first added subscription or onCleared.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    // Builds a description of the failure but does not report it anywhere
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        "$context: $exception"
    }

    var nextActivityData: MutableLiveData<CurrentActivityData> = MutableLiveData()
    var onSectionClicked = MutableLiveData<Resource<Int>>()

    var sectionBundle: SelvoLiaSectionBundle = SelvoLiaSectionBundle()
    var onFilterClicked = MutableLiveData<SubjectFilterBundle>()
    var scheduleModulesListMLD: MutableLiveData<ArrayList<SelvoLiaScheduleItem>> = MutableLiveData()

    private fun onSelvoLiaFilteredSchedule(response: SelvoLiaScheduleItemViewType) {

        // Setting value directly is valid here because observeOn delivers this callback on the
        // main thread.
        taskState.value = TaskState("loaded")
        selvoLiaScheduleFilteredItems.postValue(response)
    }

    /**
     * UnknownHostException maps to "network_failed_state" with no text. Any other throwable with a
     * message maps to that message plus "request_failed_state". A null throwable, or one without a
     * message, maps to the localized no-internet string plus "network_failed_state".
     */
    private fun onSelvoLiaScheduleError(throwable: Throwable?) {
        if (throwable is UnknownHostException) {
            taskState.value = TaskState("network_failed_state")
        } else if (throwable?.message != null) {
            taskState.value = TaskState(
                    throwable.message!!,
                    "request_failed_state"
            )
        } else {
            taskState.value = TaskState(
                    resources.getString(R.string.no_internet_connection),
                    "network_failed_state"
            )
        }
    }

    private fun onSelvoLiaScheduleSuccess(response: SelvoLiaScheduleItemViewType) {
        taskState.value = TaskState("loaded")
        selvoLiaScheduleItems.value = response
    }

    fun getFilteredSchedule(courseId: String,filterId:String){
        // If the repo returns null, nothing is subscribed. A null response is dropped, which
        // leaves taskState unchanged.
        repo.getSelvoLiaFilteredSchedule(courseId,filterId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response ->
                    if (response != null) {
                        onSelvoLiaFilteredSchedule(response)
                    }
                },
                { throwable -> onSelvoLiaScheduleError(throwable) }
            )?.let { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the Rx filtered-schedule requests need disposing here; the coroutines belong to
        // viewModelScope.
        disposables.dispose()
    }

    override fun onFilterClicked(isSelected: Boolean, filterId: String,courseId: String) {
        // Only selecting a filter that is not already selected emits a bundle; clicking the
        // current filter does nothing.
        if(!isSelected)
        {
            val subjectFilterBundle = SubjectFilterBundle()
            subjectFilterBundle.courseId = courseId
            subjectFilterBundle.filterId = filterId
            onFilterClicked.value = subjectFilterBundle
        }
    }

    override fun onSectionClicked(
        selvoLiaSectionBundle: SelvoLiaSectionBundle,
        position: Int
    ) {
        // The bundle is stored before the event fires, so an observer reacting to the position can
        // read the new sectionBundle.
        this.sectionBundle = selvoLiaSectionBundle
        onSectionClicked.value = Resource(position)
    }

    fun getNewfilters(filterId: String): java.util.ArrayList<SubjectFilterItemViewType> {
        return repo.getUpdatedFilters(filterId)
    }

    fun getNextActivity(
        courseId: String
    ) {
        viewModelScope.launch {
            try {
                // On failure the stack trace is printed and nextActivityData keeps its previous
                // value.
                nextActivityData.value = repo.getNextActivityData(courseId)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }

    fun getSelvoLiaSchedule(
        courseId: String,
        filterId: String?,
        isOffline: Boolean,
        showLoader: Boolean = true,
        forceTimeOut: Boolean = false
    ) {
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = repo.getSelvoLiaStudyPlan(courseId,filterId,isOffline,showLoader,forceTimeOut)
                // A null response leaves both taskState and selvoLiaScheduleItems unchanged.
                if (response != null) {
                    onSelvoLiaScheduleSuccess(response)
                }
            }
            catch (e: Exception)
            {
                // Exceptions caught here take the same error path as failures of the filtered
                // request.
                onSelvoLiaScheduleError(e)
            }
            }
        }

    fun getScheduleModulesList(){
        // Runs synchronously and sets value, so the caller must be on the main thread.
        scheduleModulesListMLD.value = repo.getScheduleItems()
    }
}

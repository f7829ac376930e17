/*
 * Fetches a course's announcements from AnnouncementRepo through RxJava and publishes the list and
 * a TaskState as LiveData. The request runs on the IO scheduler, and results come back on the main
 * thread, where setValue is allowed. Each subscription goes into a CompositeDisposable that is
 * cleared when the ViewModel is cleared, so late results are not delivered.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.selvolia.dashboard.AnnouncementRepo
import com.dornerio.tbapp.resource_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.dornerio.tbapp.android.common.state.TaskState
import java.net.UnknownHostException
import java.util.ArrayList

class SelvoLiaAnnouncementViewModel(val resources: Resources, var repo: AnnouncementRepo) : ViewModel() {

    var selvoLiaAnnouncementItems = MutableLiveData<ArrayList<Any>?>()

    /**
     * Created only on the first subscription that is added.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    var taskState: MutableLiveData<TaskState> = MutableLiveData<TaskState>()


    /**
     * An unknown host gives network_failed_state with no message, and other errors that have a
     * message give request_failed_state with that message. A null error or a null message gives
     * network_failed_state with the localized no-connection text.
     */
    private fun onSelvoLiaAnnouncementError(e: Throwable?) {
        if (e is UnknownHostException) {
            taskState.setValue(TaskState("network_failed_state"))
        } else if (e?.message != null) {
            taskState.setValue(TaskState(e.message!!, "request_failed_state"))
        } else {
            val errorMessage: String = resources.getString(R.string.no_internet_connection)
            taskState.setValue(TaskState(errorMessage, "network_failed_state"))
        }
    }

    private fun onSelvoLiaAnnouncementSuccess(response: ArrayList<Any>?) {
        // The list is published even when it is null or empty, but taskState moves to loaded only
        // for a non-empty list and otherwise keeps its previous state.
        selvoLiaAnnouncementItems.value = response
        if (response != null && response.size > 0) {
            taskState.setValue(TaskState("loaded"))
        }
    }

    fun getSelvoLiaAnnouncement(courseId: String) {
        val disposable = repo.fetchAnnouncements(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { responseList -> onSelvoLiaAnnouncementSuccess(responseList) },
                        { t -> onSelvoLiaAnnouncementError(t) }
                )
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending requests but leaves the container usable.
        disposables.clear()
    }

}

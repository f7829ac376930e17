/*
 * Loads the course-category list and turns taps on its items into one-shot events for the screen
 * to observe. getCoursesCategory posts a loading state, subscribes to the repository request, and
 * receives the result on the Android main thread in handleCourses or handleError, which post to
 * the events. Subscriptions are kept in one composite that onCleared disposes, so results that
 * arrive after clearing are not delivered. The click callbacks only forward their argument to the
 * matching event.
 */
package app.courses.category

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.courses.allcourses.EnrolledClassClickListener
import app.courses.card.CourseCardView.CourseClickListener
import app.course.filter.CourseFilter
import app.courses.repo.CoursesTabRepo
import app.dashboard.DashboardClickListener
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import app.state.UiState
import app.viewmodel.ContextViewModel
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.course.category.CourseCategoryRequest
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.resource_module.R
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

class CoursesCategoryViewModel(
    application: Application,
    private val repo: CoursesTabRepo
) : ContextViewModel(application),
    CourseClickListener,
    EnrolledClassClickListener,
    CourseFilter,
    DashboardClickListener {
    var uiStateEvent = SingleLiveEvent<UiState>()
    var coursesEvent = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Created on first use. CompositeDisposable disposes anything added after dispose() straight
     * away, so a load started after onCleared is dropped.
     */
    private val disposables by lazy { CompositeDisposable() }
    var courseSelectedEvent = SingleLiveEvent<Course>()
    /**
     * Created lazily and owned by the view model, so it outlives the views that use it.
     */
    val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    var enrolledClassEvent = SingleLiveEvent<EnrolledClassData>()
    var coursePassEvent = SingleLiveEvent<CoursePass>()
    var passNoticeEvent = SingleLiveEvent<TestPassNoticeItem>()
    var globalPassNoticeEvent = SingleLiveEvent<TestPassNoticeItem>()
    var coursePassClickEvent = SingleLiveEvent<CoursePass>()

    fun getCoursesCategory(courseCategoryRequest: CourseCategoryRequest) {
        // Loading is posted before subscribing, so observers see it before any result or error
        // state.
        uiStateEvent.value = UiState("loading")
        val disposable = repo.getCoursesCategory2(courseCategoryRequest)
            .subscribeOn(yy0.a_2.c())
            .observeOn(MainScheduler.mainThread())
            .subscribe(::handleCourses, ::handleError)
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * There are three outcomes. An UnknownHostException gives a network failure with no message.
     * Any other error with a message gives a request failure that carries the message. A null
     * throwable or a null message falls back to a network failure with the no-internet string.
     */
    private fun handleError(throwable: Throwable?) {
        if (throwable is UnknownHostException)
            uiStateEvent.value = UiState("network_failed_state")
        else if (throwable?.message != null) {
            uiStateEvent.value = UiState("request_failed_state", throwable.message!!)
        } else {
            uiStateEvent.value =
                UiState(
                    "network_failed_state",
                    getApplication<Application>().getString(R.string.no_internet_connection)
                )
        }
    }

    private fun handleCourses(data: ArrayList<Any>) {
        // The data is set before the loaded state, so an observer reacting to loaded already has
        // the list.
        coursesEvent.value = data
        uiStateEvent.value = UiState("loaded")
    }

    override fun onCourseSelected(course: Course) {
        courseSelectedEvent.value = course
    }

    override fun onCoursePassClicked(view: View, coursePass: CoursePass) {
        coursePassClickEvent.value = coursePass
    }

    override fun onEnrolledClassClick(enrolledClassData: EnrolledClassData) {
        enrolledClassEvent.value = enrolledClassData
    }

    /**
     * Global and per-test notice taps go to separate events, so the screen can tell them apart.
     */
    override fun onGlobalPassNoticeClicked(globalPassNoticeItem: TestPassNoticeItem) {
        globalPassNoticeEvent.value = globalPassNoticeItem
    }

    override fun onTestPassNoticeClicked(globalPassNoticeItem: TestPassNoticeItem) {
        passNoticeEvent.value = globalPassNoticeItem
    }

}

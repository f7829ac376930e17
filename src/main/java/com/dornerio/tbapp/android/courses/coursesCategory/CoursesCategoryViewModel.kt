/*
 * Loads a course category through CourseRepository and reports the outcome: a "loading" state
 * first, then either the item list with a "loaded" state or an error state built from the failure.
 * The same object is also the listener for course, course-pass, global-pass notice and
 * enrolled-class selections. Each of those callbacks only republishes its argument on a matching
 * SingleLiveEvent, so all output leaves through these event fields.
 */
package com.dornerio.tbapp.android.courses.coursesCategory

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.android.common.state.TaskState
import com.dornerio.tbapp.android.courses.CourseRepository
import com.dornerio.tbapp.android.courses.allCourses.CourseListListener
import com.dornerio.tbapp.android.courses.allCourses.CourseSelectionListener
import com.dornerio.tbapp.android.courses.allCourses.model.EnrolledClassData
import com.dornerio.tbapp.android.courses.coursesCategory.model.Course
import com.dornerio.tbapp.android.courses.coursepass.listeners.CourseClickListener
import com.dornerio.tbapp.android.courses.coursepass.listeners.CoursePassBuyListener
import com.dornerio.tbapp.android.testpass.listeners.EnrolledClassListener
import com.dornerio.tbapp.model.GlobalPassNoticeItem
import com.dornerio.tbapp.model.course.coursePass.CoursePass
import com.dornerio.tbapp.utils.SingleLiveEvent
import java.net.UnknownHostException

class CoursesCategoryViewModel constructor(application: Application, repo: CourseRepository) :
    AndroidViewModel(application), CourseListListener, CourseSelectionListener, CoursePassBuyListener,
    EnrolledClassListener, CourseClickListener {

    private val courseRepo: CourseRepository
    val loadingState: SingleLiveEvent<TaskState>
    val courseList: SingleLiveEvent<ArrayList<Any>>
    val selectedCourse: SingleLiveEvent<Course>
    /**
     * Built on first access rather than in init, then kept for the ViewModel's lifetime, so every
     * reader gets the same pool.
     */
    val viewPool : RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    val enrolledClass : SingleLiveEvent<EnrolledClassData>
    val coursePassPrimary : SingleLiveEvent<CoursePass>
    val globalPassNotice : SingleLiveEvent<GlobalPassNoticeItem>
    val globalPassNoticeDetail : SingleLiveEvent<GlobalPassNoticeItem>
    val coursePassSecondary : SingleLiveEvent<CoursePass>
    /**
     * Assigns each event field exactly once; viewPool is left out because its lazy delegate builds
     * it on demand.
     */
    init {
        courseRepo = repo
        loadingState = SingleLiveEvent()
        courseList = SingleLiveEvent()
        selectedCourse = SingleLiveEvent()
        enrolledClass = SingleLiveEvent()
        coursePassPrimary = SingleLiveEvent()
        globalPassNotice = SingleLiveEvent()
        globalPassNoticeDetail = SingleLiveEvent()
        coursePassSecondary = SingleLiveEvent()
    }

    /**
     * UnknownHostException is tested first, so a failed host lookup reports "network_failed_state"
     * even when it carries a message. Any other throwable with a message passes that text on; a
     * message "Timeout" gives TaskState("Timeout", "request_failed_state"). A null throwable or a
     * null message falls back to the localized no_internet_connection text.
     */
    private fun forwardError(e: Throwable?) {
        when {
            e is UnknownHostException -> {
                loadingState.n(TaskState("network_failed_state"))
            }
            e?.message != null -> {
                loadingState.n(TaskState(e.message as String, "request_failed_state"))
            }
            else -> {
                val message = getApplication<TBApplication>().getString(R.string.no_internet_connection)
                loadingState.n(TaskState(message, "network_failed_state"))
            }
        }
    }

    /**
     * The list is posted before the "loaded" state, so the list event is already set when that
     * state arrives.
     */
    private fun forwardCourses(list : ArrayList<Any>){
        courseList.n(list)
        val state = TaskState("loaded")
        loadingState.n(state)
    }

    /**
     * "loading" is emitted before the request is built. The first lambda receives the item list
     * for forwardCourses, and the second receives the Throwable for forwardError.
     */
    fun loadCourseCategory(courseCategoryRequest: CourseCategoryRequest) {
        loadingState.n(TaskState("loading"))
        courseRepo.getCoursesCategory(courseCategoryRequest)
            .q(io.reactivex.z.a.c())
            .l(io.reactivex.u.c.a.a())
            .o({
                forwardCourses(it)
            }, {
                forwardError(it)
            })
    }

    /**
     * This callback and the ones below only republish their argument on their own event; the View
     * parameters of the pass callbacks are ignored.
     */
    override fun onGlobalPassNoticeDetailSelected(globalPassNoticeItem: GlobalPassNoticeItem) {
        globalPassNoticeDetail.n(globalPassNoticeItem)
    }

    override fun onCoursePassSelected(view: View, coursePass: CoursePass) {
        coursePassPrimary.n(coursePass)
    }

    override fun onGlobalPassNoticeSelected(globalPassNoticeItem: GlobalPassNoticeItem) {
        globalPassNotice.n(globalPassNoticeItem)
    }

    override fun onEnrolledClassSelected(enrolledClassData: EnrolledClassData) {
        enrolledClass.n(enrolledClassData)
    }

    override fun onCoursePassSecondarySelected(view: View, coursePass: CoursePass) {
        coursePassSecondary.n(coursePass)
    }

    override fun onCourseSelected(course: Course) {
        selectedCourse.n(course)
    }
}

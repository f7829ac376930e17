/*
 * A view model for a courses screen that turns repository data and list-item clicks into
 * observable values. getAllCourses runs an RxJava load on an io scheduler, observes it on the main
 * thread, and then publishes the list through itemsEvent and a status through stateEvent. Its
 * subscription is kept in disposables until onCleared. getAllCoursesData and
 * getDataAccoringToSubjectCourses use coroutines instead and post Loading, Success or Error into
 * private LiveData, which getter methods expose. Each click callback posts its argument, a field
 * of it, or a fresh object into its own event.
 */
package app.courses.allcourses

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupon.CouponItemListener
import app.courses.repo.CoursesTabRepo
import com.dornerio.tbapp.models.course.CoursePass
import com.dornerio.tbapp.models.course.allCourses.CategoryData
import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.viewType.CouponItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.resource_module.R
import dashboard.DashboardClickListener
import app.course.filter.CourseFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.scheduler.Schedulers
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import passnotice.TestPassNoticeBinder.TestPassNoticeClickListener
import app.ui.state.ScreenState

class AllCoursesViewModel(
    application: Application,
    val repository: CoursesTabRepo
) : AndroidViewModel(application),
    EnrolledClassClickListener,
    TestPassNoticeClickListener,
    CategoryClickListener, DashboardClickListener, CourseFilter, CouponItemListener {

    /**
     * Carries one of the state names "loading", "loaded", "network_failed_state" or
     * "request_failed_state", set by getAllCourses, onCoursesLoaded and handleError.
     */
    val stateEvent = SingleLiveEvent<ScreenState>()

    val itemsEvent = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Replaced by a new list on every successful load, so a list already delivered through
     * itemsEvent is not changed by a later load.
     */
    var loadedItems = ArrayList<Any>()
    /**
     * Created on first use, which is either the first getAllCourses call or onCleared.
     */
    val disposables by lazy {
        CompositeDisposable()
    }

    private val allCoursesResult = MutableLiveData<RequestResult<Any>>()
    private val subjectCoursesResult = MutableLiveData<RequestResult<Any>>()

    val liveCourses = MutableLiveData<ArrayList<Any>>()
    val liveSubjects = MutableLiveData<ArrayList<Any>>()

    val liveBatches = MutableLiveData<ArrayList<Any>>()

    /**
     * A getter, so the repository is asked again on every read rather than once.
     */
    val selectedTitle get() = repository.getSelectedSubjectId()

    val liveCount = MutableLiveData<Int>()
    /**
     * Returns the same object as liveCount, not a copy.
     */
    val countLiveData get() = liveCount

    val enrolledClassEvent = SingleLiveEvent<EnrolledClassData>()
    val courseEvent = SingleLiveEvent<Course>()
    val positionEvent = SingleLiveEvent<Int>()
    val coursePassEvent = SingleLiveEvent<CoursePass>()
    val globalPassNoticeEvent = SingleLiveEvent<TestPassNoticeItem>()
    val passNoticeEvent = SingleLiveEvent<TestPassNoticeItem>()
    val coursePassClickEvent = SingleLiveEvent<CoursePass>()
    val couponEvent = SingleLiveEvent<Any>()
    val couponClickEvent = SingleLiveEvent<Any>()

    fun loadSubjects() {
        liveSubjects.value = repository.buildSubjectTagsList()
    }

    fun loadCourses() {
        liveCourses.value = repository.buildEnrolledCoursesList()
    }

    /**
     * An UnknownHostException gives a network failure with no message. Any other throwable with a
     * message gives a request failure carrying that message. A null throwable, or one without a
     * message, falls back to a network failure with the no_internet_connection text.
     */
    private fun handleError(it: Throwable?) {
        when (it) {
            is UnknownHostException -> {
                stateEvent.value = ScreenState("network_failed_state")
            }
            else -> {
                it?.message?.let { message ->
                    stateEvent.value = ScreenState("request_failed_state", message)
                } ?: run {
                    stateEvent.value =
                        ScreenState(
                            "network_failed_state",
                            getApplication<Application>().getString(R.string.no_internet_connection)
                        )
                }
            }
        }
    }

    private fun onCoursesLoaded(it: ArrayList<Any>) {
        loadedItems = arrayListOf()
        loadedItems.addAll(it)
        itemsEvent.value = loadedItems
        // Set after itemsEvent, so observers of the loaded state can already read the new items.
        stateEvent.value = ScreenState("loaded")
    }

    fun getAllCourses() {
        // Posted synchronously, before the subscription starts, so the loading state always comes
        // before any result or error.
        stateEvent.value = ScreenState("loading")
        val disposable = repository.loadHomeItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCoursesLoaded(it)
            }, {
                handleError(it)
            })

        // Kept so that onCleared can dispose a load still in flight, after which neither callback
        // runs.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()

        // Once the composite is disposed, any disposable later added to it is disposed
        // immediately.
        disposables.dispose()
    }

    fun loadFilters() {
        liveBatches.value = repository.buildClassesList()
    }

    override fun onCouponApplied(view: View, coupon: CouponItem) {
        // Posts a new object on each call, so observers learn only that the event happened, not
        // which coupon it was.
        couponEvent.value = Any()
    }

    override fun onCoursePassClick(view: View, coursePass: CoursePass) {
        coursePassClickEvent.value = coursePass
    }

    override fun onEnrolledClassClick(enrolledClassData: EnrolledClassData) {
        enrolledClassEvent.value = enrolledClassData
    }

    override fun onCouponClicked(view: View, coupon: CouponItem) {
        couponClickEvent.value = Any()
    }

    override fun onGlobalPassNoticeClick(globalPassNoticeItem: TestPassNoticeItem) {
        passNoticeEvent.value = globalPassNoticeItem
    }

    override fun onCourseClick(course: Course) {
        courseEvent.value = course
    }

    override fun onPassNoticeClick(globalPassNoticeItem: TestPassNoticeItem) {
        globalPassNoticeEvent.value = globalPassNoticeItem
    }

    // get all courses items
    fun getAllCoursesData() {
        // viewModelScope runs on the main dispatcher, so setting .value directly is allowed, and
        // the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                allCoursesResult.value = RequestResult.Loading("")
                ArrayList<Any>()
                val courses = repository.getAllCourses()
                allCoursesResult.value = RequestResult.Success(courses)
            } catch (e: Exception) {
                allCoursesResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Hands out the mutable instance itself, so observers see every Loading, Success and Error
     * value posted by getAllCoursesData.
     */
    fun getAllCoursesResult(): MutableLiveData<RequestResult<Any>> {
        return allCoursesResult
    }

    override fun onCategoryClick(categoryData: CategoryData) {
        // Only the category's position is forwarded, not the whole CategoryData.
        positionEvent.value = categoryData.position
    }

    // get course by subjectid
    fun getDataAccoringToSubjectCourses(subjectId: String) {
        viewModelScope.launch {
            try {
                // The loading payload here is "loading", while getAllCoursesData uses an empty
                // string.
                subjectCoursesResult.value = RequestResult.Loading("loading")
                val courses = repository.getCourses(subjectId)
                subjectCoursesResult.value = RequestResult.Success(courses)
            } catch (e: Exception) {
                subjectCoursesResult.value = RequestResult.Error(e)
            }
        }
    }
    fun getSubjectCoursesResult(): MutableLiveData<RequestResult<Any>> {
        return subjectCoursesResult
    }

    fun updateCount(size: Int) {
        // The count posted comes from repository.getItemCount(), whatever size is passed in.
        liveCount.value = repository.getItemCount()
    }
}

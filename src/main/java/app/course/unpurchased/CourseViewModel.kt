/*
 * Backs a course screen by running repository calls and posting their outcomes to LiveData fields
 * the screen observes. RxJava calls subscribe on the io scheduler, deliver on the main thread and
 * are added to disposables, which onCleared clears. Coroutine calls run in viewModelScope. Module
 * loading has two stages: loadModules fetches a two-item list, then fetchModuleViews turns it into
 * module views through courseDemoRepo, posting Loading, Success or Error events. Several
 * MutableLiveData<Any> fields carry either a result or a Throwable, so observers must check the
 * type.
 */
package app.course.unpurchased

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.selvolia.dashboard.CourseModuleMapper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dornerio.tbapp.analytics.search.analytics.SearchClickBody
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.course.demo.DemoRegisteredResponse
import com.dornerio.tbapp.models.course.demo.NextActivityData
import com.dornerio.tbapp.models.course.demo.RegisterModuleBody
import com.dornerio.tbapp.models.course.overview.CourseOverview
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.models.misc.PaymentResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinCardPitchItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * id is this screen's course; loadCourseAndOverview, loadModuleList, fetchModuleViews and
 * updateCourseState use it instead of a passed-in course id.
 */
class CourseViewModel constructor(
    private val repo: CourseRepo,
    private val id: String,
    private val courseDemoRepo: CourseModuleMapper
) : ViewModel() {

    /**
     * Holds a CourseResponse from loadCourseAndOverview, or the Throwable if that stream fails.
     */
    var courseData = MutableLiveData<Any>()
    var overview = MutableLiveData<Any>()
    var enroll = MutableLiveData<Any>()
    var enrolled = MutableLiveData<Boolean>()
    var meldaVex = MutableLiveData<Any>()
    var requestState = MutableLiveData<RequestResult<Any>>()
    val paymentResponse = MutableLiveData<PaymentResponse>()
    var booleanState = MutableLiveData<Boolean>()
    var stringData = MutableLiveData<String>()
    var listData = MutableLiveData<Any>()
    var demoRegisteredData = MutableLiveData<DemoRegisteredResponse>()
    var searchQuery = ""
    /**
     * Created lazily, on the first subscription or in onCleared, whichever comes first.
     */
    val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Every state posted here is wrapped in a fresh OneShotEvent: Loading, then Success or Error.
     */
    var getModuleList = MutableLiveData<OneShotEvent<RequestResult<Any>>>()
    val course = MutableLiveData<CourseResponse>()
    val nextActivity = MutableLiveData<NextActivityData>()
    var registerModuleResponseMLD = MutableLiveData<RequestResult<Any>>()
    val goalPitch = SingleLiveEvent<SyriLinCardPitchItem>()

    /**
     * clear() disposes every pending subscription, so no callback writes to LiveData after the
     * ViewModel is gone; the container itself stays usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    /**
     * Results of any other type are dropped without being posted anywhere.
     */
    private fun routeCourseResult(result: Any) {
        when (result)  {
            is CourseResponse -> courseData.value = result
            is CourseOverview -> overview.value = result
        }
    }

    fun courseOverviewLiveData(): MutableLiveData<Any> = overview

    /** Posts the enrolled flag of this screen's course; another course id leaves it unchanged. */
    fun updateCourseState(courseId: String, isEnrolled: Boolean) {
        if (courseId == id) enrolled.value = isEnrolled
    }

    /**
     * Success posts true and failure posts false to enrolled; if the repo returns null, nothing is
     * subscribed and nothing is posted.
     */
    fun enrollCourse(courseId: String) {
        repo.enrollBatch(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                enrolled.value = true
            }, {
                enrolled.value = false
            }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Both the result and any error are ignored; the call is made only for its side effect.
     */
    fun sendSearchClick(eventClickBody: SearchClickBody) {
        repo.trackEntityClick(eventClickBody)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

            }, {
            })
            ?.let { disposables.add(it) }
    }

    /**
     * enroll receives either the response or the Throwable, so the observer tells them apart by
     * type.
     */
    fun fetchEnrollment(courseId: String) {
        repo.requestNewBatch(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                enroll.value = it
            }, {
                enroll.value = it
            })
            ?.let { disposables.add(it) }
    }

    /**
     * Errors are dropped, so course keeps its previous value when the fetch fails.
     */
    fun fetchCourse(courseId: String) {
        repo.getCourseSingle(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                course.value = it
            }, {

            })
            ?.let { disposables.add(it) }
    }

    fun reenrollCourse(courseId: String) {
        repo.reenrollCourse(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                enrolled.value = true
            }, {
                enrolled.value = false
            })
            ?.let { disposables.add(it) }
    }

    /**
     * The three-callback subscribe handles a stream that can emit more than once; each item is
     * routed by its type, so one stream can fill both courseData and overview.
     */
    fun loadCourseAndOverview() {
        repo.getCourseWithPasses(id, "")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                routeCourseResult(it)
            }, {
                courseData.value = it
            }, {
            })
            ?.let { disposables.add(it) }
    }

    /**
     * Loading is posted synchronously, before the request is subscribed.
     */
    fun fetchIdentifier(courseId: String) {
        requestState.value = RequestResult.Loading("")
        // retry(3) resubscribes to the whole upstream after a failure, so up to four attempts are
        // made; postRequestError runs only after the fourth fails.
        repo.fetchCourseTitle(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry(3)
            ?.subscribe(
                {
                    postRequestSuccess(it)
                },
                {
                    postRequestError(it)
                }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * listData receives the list on success or the Throwable on failure, in the same field.
     */
    fun loadModuleList() {
        repo.fetchCourseWithProgress(id, false)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                postList(it)
            }, {
                postError(it)
            })
            ?.let { disposables.add(it) }
    }

    fun loadModules(courseId: String?, isUserPaid: Boolean) {
        // A null courseId makes this a no-op. Errors from the fetch are posted to getModuleList as
        // an Error state.
        courseId?.let {
            repo
                .fetchCourseWithProgress(it, isUserPaid)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // The fetched list goes to fetchModuleViews with the same isUserPaid flag.
                    fetchModuleViews(it, isUserPaid)
                }, { postModuleListError(it) })
                ?.let { disposables.add(it) }
        }
    }

    private fun ignoreError(it: Throwable) {

    }

    fun fetchMeldaVex() {
        repo.getMeldaVexResponse()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // As with enroll, meldaVex carries either the response or the Throwable.
                meldaVex.value = it
            }, {
                meldaVex.value = it
            })
            ?.let { disposables.add(it) }
    }

    private fun postError(it: Throwable) {
        listData.value = it
    }

    private fun postList(it: List<Any>) {
        listData.value = it
    }

    /**
     * Precondition: the list holds a CourseDemoResponse at index 0 and a ClassProgress at index 1.
     * Loading is posted first, then Success or Error, once the mapper's stream finishes.
     */
    private fun fetchModuleViews(it: List<Any>, isUserPaid: Boolean) {
        getModuleList.value = OneShotEvent(RequestResult.Loading("Loading"))
        courseDemoRepo
            .buildModuleListObservable(id, singleCourseDemo(it), singleClassProgress(it), isUserPaid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postModuleListSuccess(it) }, { postModuleListError(it) })
            .let { disposables.add(it) }
    }

    /**
     * The cast runs when this method is called, not on subscription, so a wrong item type throws
     * right away. Single.just only wraps the value that is already cast.
     */
    fun singleClassProgress(it: List<Any>): Single<ClassProgress> {
        return Single.just(it[1] as ClassProgress)
    }

    fun singleCourseDemo(it: List<Any>): Single<CourseDemoResponse> {
        return Single.just(it[0] as CourseDemoResponse)
    }

    private fun postModuleListError(it: Throwable) {
        getModuleList.value = OneShotEvent(RequestResult.Error(it))
    }

    private fun postModuleListSuccess(it: Any) {
        getModuleList.value = OneShotEvent(RequestResult.Success(it))
    }

    private fun postRequestError(it: Throwable) {
        requestState.value = RequestResult.Error(it)
    }

    private fun postRequestSuccess(it: String) {
        requestState.value = RequestResult.Success(it)
    }

    /**
     * Any exception thrown by the activity's startPayment is swallowed, and the caller is not told
     * of it.
     */
    fun startPayment(activity: BasePaymentActivity, courseResponse: CourseResponse) {
        try {
            activity.startPayment(courseResponse)
        } catch (exception: Exception) {

        }
    }

    /**
     * Posts Loading, then Success carrying the response with its moduleId set from the body's mid.
     * Any exception, including one thrown by the request, is posted as Error.
     */
    fun postRegisterModule(registerModuleBody: RegisterModuleBody) {
        viewModelScope.launch {
            try {
                registerModuleResponseMLD.value = RequestResult.Loading("Registering...")
                // A new StudentsRepo is created for each call.
                val response = StudentsRepo().postRegisterModule(registerModuleBody)
                response.moduleId = registerModuleBody.mid
                registerModuleResponseMLD.value = RequestResult.Success(response)
            } catch (exception: Exception) {
                registerModuleResponseMLD.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * A null goalId makes this a no-op. Missing goal properties become empty strings in the pitch
     * item. A failure is printed only, and goalPitch is not updated.
     */
    fun getGoalDetails(goalId: String?) {
        goalId?.let { goalId ->
            viewModelScope.launch {
                try {
                    val goalResponse = courseDemoRepo.fetchGoalResponse(goalId)
                    // Index and currPdf values come from nested optional fields; each lookup falls
                    // back with ?: when a link in the chain is null.
                    goalPitch.value = SyriLinCardPitchItem(
                        goalResponse.data.goal.goalId,
                        goalResponse.data.goal.goalProperties?.title ?: "",
                        goalResponse.data.goal.goalProperties?.primaryTitle ?: "",
                        null,
                        goalResponse.data.goal.currPdf?.toList(),
                        null,
                        goalResponse.data.goal.goalProperties?.icon ?: "",
                        goalResponse.data.goal.goalProperties?.currPdf?.id ?: "",
                    )

                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            }
        }
    }

    /**
     * Uses the course demo data and the class progress of the course to find the next activity
     * for the given entity
     */
    fun getNextActivityAccordingToEntity(entityId: String, courseId: String) {
        // The demo data and the class progress are fetched one after the other, then combined by
        // findNextActivity. Any exception leaves nextActivity unchanged.
        viewModelScope.launch {
            try {
                val demoResponse = repo.getCourseDemoResponse(courseId)
                val progressResponse = repo.fetchClassProgress(courseId)
                val nextActivity = repo.findNextActivity(
                    demoResponse, entityId, progressResponse, courseId
                )
                // The qualifier is needed because the local val nextActivity shadows the property
                // of the same name.
                this@CourseViewModel.nextActivity.value = nextActivity
            } catch (e: Exception) {

            }
        }
    }
}

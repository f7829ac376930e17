/*
 * Loads course data from several repositories and publishes each result into its own LiveData for
 * the screen to observe. Repository calls that return RxJava Singles are subscribed on the io
 * scheduler and observed on the main thread. Suspending calls run in viewModelScope. The product,
 * course and access paths all send failures to the shared courseError, while the coroutine paths
 * mostly log and leave their LiveData as it was. Every public method assigns LiveData with .value,
 * so callers must invoke them from the main thread. The plain flags are reset together by
 * resetState.
 */
package app.selvolia

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.config.FeedbackCache
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.CourseRecentActivityFeedbackModel
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Holds no reference to views. The Application is used only to pass resources into the
 * repositories created below.
 */
class SelvoLiaViewModel(app: Application) : AndroidViewModel(app) {
    var enrolled = false
    var instalmentDetails: InstalmentDetails? = null
    var redirected = false
    var delisted = false
    var active = true
    /** Set when the course page should load its course again the next time it resumes. */
    var reloadOnResume = false
    /** The purchase types the course is sold through ("goalSubs": with a goal subscription). */
    val goalTags = MutableLiveData<List<String>?>()
    val courseRepo = CourseRepo(this.getApplication<Application>().resources)
    val selvoLiaRepo = SelvoLiaDashboardRepo(this.getApplication<Application>().resources)
    val testBookSelectRepo = TestBookSelectRepo(this.getApplication<Application>().resources)
    val dalteViaRepo = GalraVelCourseRepo()
    val productsRepo = ProductsRepo()
    var onScheduleCtaClicked = MutableLiveData<Boolean>()
    var courseStarted = MutableLiveData<Boolean>()

    var showCoursePassDialog = SingleLiveEvent<Boolean>()
    var courseRequestState: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var courseError = MutableLiveData<Any>()

    var redirectState: MutableLiveData<Pair<String, Boolean>> = MutableLiveData()
    var unenrollResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    var courseResponse: MutableLiveData<CourseResponse> = MutableLiveData()
    var courseAccess: MutableLiveData<CourseAccessResponse> = MutableLiveData()

    var premiumFlag: MutableLiveData<Boolean> = MutableLiveData()
    var lockedFlag: MutableLiveData<Boolean> = MutableLiveData()
    var expiredCourseExists = MutableLiveData<Boolean>()
    var attendance = MutableLiveData<ClassAttendance>()
    var servesFrom = MutableLiveData<List<String>?>()
    val facultyFeedbackTooltip = MutableLiveData<Boolean>()
    val courseExpired = MutableLiveData<Boolean>()
    var nextActivityData = MutableLiveData<CurrentActivityData?>()
    val skillCourse = MutableLiveData<Boolean>()
    val coursePassDialogShown = MutableLiveData<Boolean>()
    var productDetail = MutableLiveData<Any>()
    var superUnenrollResult = MutableLiveData<RequestResult<Any>>()

    /**
     * Written only by getCourseDelistedData and exposed read-only through redirectionLive. It
     * starts at null and stays null until a redirect course has been found.
     */
    private val redirectionData = MutableLiveData<CourseRedirectionModel?>(null)
    val redirectionLive: LiveData<CourseRedirectionModel?> = redirectionData

    /**
     * Kept private so that only getRecentActivityForFeedback can change it. Observers read it
     * through recentActivityFeedback.
     */
    private var recentActivityFeedbackData: MutableLiveData<CourseRecentActivityFeedbackModel?> = MutableLiveData()
    val recentActivityFeedback: LiveData<CourseRecentActivityFeedbackModel?>
        get() = recentActivityFeedbackData


    /**
     * Retries the product request up to three more times before the error reaches
     * onGetCourseError. A null product is ignored by postProduct, so productDetail keeps its
     * previous value in that case.
     */
    fun loadCourseProduct(
        courseId: String,
        context: Context,
    ) {
        courseRepo.fetchProduct(courseId).apply {
            this?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.retry(3)
                ?.subscribe(
                    { product -> postProduct(product) },
                    { e -> onGetCourseError(e) }
                )
        }
    }

    /**
     * Only the plain flags go back to their defaults, with active returning to true.
     * reloadOnResume and every LiveData keep their current values.
     */
    fun resetState() {
        enrolled = false
        instalmentDetails = null
        redirected = false
        active = true
        delisted = false
    }

    /**
     * Loading is set synchronously before the request starts, so observers see it at once. If
     * fetchCourseTitle returns no Single, nothing is subscribed and the state stays Loading.
     */
    fun loadCourseDetails(
        courseId: String,
    ) {
        courseRequestState.value = RequestResult.Loading("")
        courseRepo.fetchCourseTitle(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry(3)
            ?.subscribe(
                { reportName -> postRequestSuccess(reportName) },
                { err -> postRequestError(err) }
            )
    }

    /**
     * True once a caller has assigned instalmentDetails. resetState clears it back to null.
     */
    fun hasInstalmentDetails(): Boolean = instalmentDetails != null

    /** The course's access flags and the purchase types it is sold through (goalTags). */
    fun fetchCourseData(courseId: String) {
        getCourseAccessInfo(courseId)
        // Unlike loadCourseProduct there is no retry here. mapNotNull drops null entries and null
        // types, and a null purchaseInfo sets goalTags to null.
        courseRepo.fetchProduct(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { product -> goalTags.value = product.purchaseInfo?.mapNotNull { it?.type } },
                { e -> onGetCourseError(e) }
            )
    }

    /** The course itself (curriculum, titles) into courseResponse. */
    fun fetchCourse(courseId: String) {
        courseRepo.getCourseSingle(courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { response -> courseResponse.value = response },
                { e -> onGetCourseError(e) }
            )
    }

    /** Loads the course and its access flags again, e.g. once its purchase types are known. */
    fun refreshCourse(courseId: String) {
        fetchCourse(courseId)
        getCourseAccessInfo(courseId)
    }

    private fun postRequestError(error: Throwable) {
        courseRequestState.value = RequestResult.Error(error)
    }

    private fun postRequestSuccess(title: String) {
        courseRequestState.value = RequestResult.Success(title)
    }

    private fun postProduct(product: Product?) {
        product?.let {
            productDetail.value = product
        }
    }

    fun showScheduleCta() {
        onScheduleCtaClicked.value = true
    }

    /**
     * Increments the tooltip count first and then marks the cache submitted. Both calls run inside
     * one coroutine in viewModelScope.
     */
    fun onTooltipShownForFacultyFeedback()
    {
        viewModelScope.launch {
            AppPreferences.incrementTelraViaFeedbackTooltipCount(true)
            FeedbackCache.INSTANCE.markSubmitted()
        }
    }

    /**
     * Any non-Success result and any exception both set the value to null. Observers therefore
     * cannot tell "no activity" apart from a failed request.
     */
    fun getRecentActivityForFeedback(courseId : String){
        viewModelScope.launch {
            try {
                val result = selvoLiaRepo.getRecentActivityDataForFeedback(courseId)
                if(result is RequestResult.Success<*>){
                    recentActivityFeedbackData.value = result.data
                }else{
                    recentActivityFeedbackData.value = null
                }

            }catch (e: Exception){
                e.printStackTrace()
                recentActivityFeedbackData.value = null
            }
        }
    }

    /**
     * On an exception the previous value is kept rather than cleared, unlike in
     * getRecentActivityForFeedback.
     */
    fun getNextActivity(courseId: String){
        viewModelScope.launch {
            try{
                val data = selvoLiaRepo.getNextActivityData(courseId)
                nextActivityData.value = data
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }


    private fun onGetCourseError(e: Throwable) {
        courseError.value = e
    }

    /**
     * The repository's boolean is stored as it is. Failures leave courseExpired unchanged.
     */
    fun checkExpiredCourse(courseId: String) {
        viewModelScope.launch {
            try{
                courseExpired.value = courseRepo.isResourceAvailable(courseId)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Whatever the repository returns, including null, is wrapped in Success. Only a thrown
     * exception produces Error.
     */
    fun unenrollCourse(courseId: String) {
        viewModelScope.launch {
            try{
                val response = courseRepo.unenrollMeldavexCourse(courseId)
                unenrollResult.value = RequestResult.Success(response)
            }catch (e: Exception){
                e.printStackTrace()
                unenrollResult.value = RequestResult.Error(e)
            }
        }
    }

    fun getAttendance(courseId: String) {
        viewModelScope.launch {
            try{
                attendance.value = selvoLiaRepo.getAttendance(courseId)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The repository call runs on Dispatchers.IO through flowOn, and the result is collected on
     * the main thread. A null response emits nothing, so superUnenrollResult is not updated at
     * all. An exception thrown upstream surfaces from collect and becomes Error.
     */
    fun unenrollDalteVia(courseId: String) {
        viewModelScope.launch {
            try {
                flow {
                    val response = testBookSelectRepo.unenrollDalteVia(courseId)
                    response?.let {
                        if(it.success)
                            emit(true)
                        else
                            emit(false)
                    }
                }.flowOn(Dispatchers.IO).collect {
                    superUnenrollResult.value = RequestResult.Success(it)
                }
            }catch (e: Exception){
                e.printStackTrace()
                superUnenrollResult.value = RequestResult.Error(e)
            }

        }
    }

    /**
     * setValue dispatches to active observers immediately. A courseAccess observer therefore runs
     * before skillCourse and premiumFlag hold the new values. Errors are only logged.
     */
    fun getCourseAccessInfo(classId: String) {
        viewModelScope.launch {
            try{
                val response = courseRepo.getCourseAccess(classId)
                courseAccess.value = response
                skillCourse.value = response.data.isSkillCourse
                premiumFlag.value = response.data.isPremium
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Only the first class of the overview is checked. A redirection is published only when three
     * things hold: the class is delisted, its redirect course id is non-empty, and the redirect
     * details return data. In every other case, and on any exception, redirectionLive keeps its
     * last value.
     */
    fun getCourseDelistedData(courseId: String, goalId: String) {
        viewModelScope.launch {
            try {
                val course = productsRepo.getDalteViaOverview(courseId, goalId).data
                    ?.classes
                    ?.getOrNull(0)
                if (course?.isDelisted == true) {
                    val redirectCourseId = course.classProperties.redirect.courseId
                    if (!redirectCourseId.isNullOrEmpty()) {
                        val result = dalteViaRepo.getRedirectCourseDetails(redirectCourseId)
                        result?.data?.let { courseData ->
                            redirectionData.value = CourseRedirectionModel(
                                courseId,
                                goalId,
                                course.classProperties.redirect.reason,
                                courseData
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun getCourseInfo(courseId: String) {
        viewModelScope.launch {
            try{
                val response = selvoLiaRepo.getCourseInfo(courseId)
                // run returns Unit, which is non-null, so the elvis branch runs only when the
                // chain up to servesFrom is null. In that case servesFrom is cleared to null.
                // Exceptions leave the previous list in place.
                response?.data?.product?.servesFrom?.run {
                    servesFrom.value=this
                } ?:run {
                    servesFrom.value=null
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

}

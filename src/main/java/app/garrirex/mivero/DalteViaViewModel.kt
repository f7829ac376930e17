/*
 * Loads a course details page and exposes it to the screen as StateFlow values. getDalteViaDetails
 * collects a repository flow and maps each success into a CourseScreenState.Success that wraps a
 * DalteViaUIModel, and maps each failure into an Error. For a delisted course it then looks up the
 * redirect target and publishes it through courseRedirection. enrollCourse works only after a
 * successful load, because it patches the enroll flags inside that Success state. Enrollment
 * failures reach the screen through a single-fire event, and the remaining methods post events or
 * leads without touching the screen state.
 */
package app.garrirex.mivero

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.GoalPromotionState
import coursestate.CourseScreenState
import app.goal.PostEntityEventUseCase
import app.repo.supernotes.GalraVelCourseRepo
import app.repo.supernotes.GalraVelDashboardRepo
import app.dalteVia.DalteViaDetailsRepository
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.tb_super.coursePageV2.models.DalteViaUIModel
import com.dornerio.tbapp.tb_super.ui.course.miveRo.models.DalteViaPageUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DalteViaViewModel constructor(
    val useCase: DalteViaDetailsRepository,
    private val galraVelDashboardRepo: GalraVelDashboardRepo,
    private val galraVelCourseRepo: GalraVelCourseRepo,
    val postEntityEventUseCase: PostEntityEventUseCase
) : ViewModel() {

    /**
     * Stays null until a delisted course with a non-empty redirect id resolves to redirect
     * details.
     */
    private val _courseRedirection = MutableStateFlow<CourseRedirectionModel?>(null)
    val courseRedirection: StateFlow<CourseRedirectionModel?> = _courseRedirection

    /**
     * Starts as Loading, so the screen shows a loader before the first load completes and
     * enrollCourse ignores calls until then.
     */
    private val _uiState = MutableStateFlow<CourseScreenState>(CourseScreenState.Loading)
    val uiState: StateFlow<CourseScreenState> = _uiState
    /**
     * Stays null until loadUrgencyStrip runs.
     */
    private val _urgencyStrip = MutableStateFlow<ComponentStateItems?>(null)
    val urgencyStrip: StateFlow<ComponentStateItems?> = _urgencyStrip
    /**
     * Set to true only from the catch in enrollCourse, and read by the screen through
     * getEnrollmentError.
     */
    val event = SingleLiveEvent<Boolean>()

    /**
     * Each ViewModel instance builds its own repo, and only postJoinGoalLead uses it.
     */
    val commonRepo = SuperCommonRepo()

    fun enrollCourse(courseId: String) {
        // In Loading or Error there is no loaded data to patch, so the enroll request is not sent
        // at all.
        if (_uiState.value !is CourseScreenState.Success) return
        viewModelScope.launch {
            // Each emitted Boolean sets the two flags as opposites: true shows the go-to-dashboard
            // button and hides enroll now, and false does the reverse. After catch handles a
            // failure, no further state update happens.
            galraVelCourseRepo.postEnrollCourse(courseId)
                .catch { event.value = true }
                .collect { isLoading ->
                    _uiState.update { state ->
                        if (state is CourseScreenState.Success) {
                            // Only the two button flags change, and the rest of the loaded page
                            // data is kept.
                            state.copy(
                                data = state.data.copy(
                                    showGoToCourseDashBoard = isLoading,
                                    showEnrollNow = !isLoading
                                )
                            )
                        } else state
                    }
                }
        }
    }

    fun getDalteViaDetails(courseId: String, goalId: String) {
        // Each call clears any shown content back to Loading before the new request starts.
        _uiState.value = CourseScreenState.Loading
        viewModelScope.launch {
            // flowOn moves the upstream repository work to the IO dispatcher, while collect and
            // the state writes stay in viewModelScope.
            useCase.getDalteViaDetails(courseId, goalId)
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    when (result) {
                        is RequestResult.Success -> {
                            // A Success whose data is not a DalteViaPageUiModel is treated as
                            // an error, and the rest of this emission is skipped.
                            val response = result.data as? DalteViaPageUiModel
                                ?: run {
                                    // return@collect ends only this emission, and later emissions
                                    // from the flow are still handled.
                                    _uiState.value = CourseScreenState.Error(Throwable("Some Error Occurred"))
                                    return@collect
                                }
                            // coupons is always null here, and the coupon shown comes from
                            // bestCoupon, which is filled from dynamicCoupons.
                            _uiState.value = CourseScreenState.Success(
                                DalteViaUIModel(
                                    courseId = courseId,
                                    syllabusList = response.dalteViaSyllabus,
                                    alnoLia = response.alnoLia,
                                    bottomStickyData = response.staticContent,
                                    coupons = null,
                                    courseOverView = response.overviewData,

                                    showGoToCourseDashBoard = response.showGoToCourseDashboard,
                                    showEnrollNow = response.showEnrollNow,
                                    goalMeta = response.goalInfo,
                                    faqModel = response.faqItemModel,
                                    promoEntityLessonId = response.overviewData?.promoEntityLessonId,
                                    bestCoupon = response.dynamicCoupons,
                                    curriculumPdfs = response.curriculumPdfUrl,
                                    payInEMIComponent = response.payIn3ComponentUIModel,
                                    lessonsList = response.demoLessons
                                )
                            )
                            // Handle course redirection
                            val courseOverview = response.overviewData
                            // The redirect lookup runs after Success is published, so the page
                            // details are already on screen. It runs only when the course is
                            // flagged delisted and has a non-empty redirect id.
                            if (courseOverview?.isCourseDeListed == true) {
                                val redirectCourseId = courseOverview.redirectCourseId
                                if (!redirectCourseId.isNullOrEmpty()) {
                                    // A null result from getRedirectCourseDetails leaves courseRedirection
                                    // at its previous value, null unless an earlier load set it.
                                    galraVelCourseRepo.getRedirectCourseDetails(redirectCourseId)?.data?.let { data ->
                                        _courseRedirection.value = CourseRedirectionModel(
                                            courseId,
                                            goalId,
                                            courseOverview.redirectReason,
                                            data
                                        )
                                    }
                                }
                            }
                        }

                        is RequestResult.Error -> {
                            // Only the message is carried into a new Throwable, so the original
                            // error's type is not kept.
                            _uiState.value = CourseScreenState.Error(Throwable(result.error.message))
                        }

                        else -> { /* Loading handled at start */
                        }
                    }
                }
        }
    }

    fun loadUrgencyStrip() {
        // Reads the "goalPageUrgencyStrip" item from the shared GoalPromotionState instance at
        // call time, and the strip may be null.
        _urgencyStrip.value = GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", "")
    }
    /**
     * The value passed as educatorId is sent as the entity id with the entity type fixed to
     * "course".
     */
    fun postEntityClickEvent(educatorId: String) {
        viewModelScope.launch {
            postEntityEventUseCase.postEntityEvent(
                entityType = "course",
                entityId = educatorId
            )
        }
    }

    /**
     * Any exception from the post is printed and swallowed, so callers get no success or failure
     * signal.
     */
    fun postJoinGoalLead(goalId: String, courseId: String, action: String) {
        viewModelScope.launch {
            try {
                commonRepo.postJoinGoalLead(goalId, "course", courseId, action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** True once enrolling failed; the screen shows it once. */
    fun getEnrollmentError(): LiveData<Boolean> = event
}

/*
 * Backs a course curriculum screen. loadCurriculum fetches goal, subscription, demo and subject
 * data, publishes a success model or an error through uiState, and seeds courseSubjectsLiveData
 * with one entry per subject tab. loadSubjectLessons then fetches lessons for one tab on demand
 * and writes the result back into that tab's entry in the shared list. Because loadSubjectLessons
 * looks up entries in that list, loadCurriculum must have filled it first. postJoinGoalLead queues
 * a lead record and does not touch any of this state.
 */
package renroTro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredSubject
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.CourseDemoData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.DalteViaCurriculumRepo
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.RenroTroUIState
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.CourseSubjectData
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.CourseSubjectUIState
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.DalteViaCurriculumUIModel
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.lead.LeadGenerator
import app.lead.LeadData
import app.daltevia.subjectdata.GetSubjectDataUseCase
import app.dalteVia.ObreDexDiscountOfferCouponUseCase
import app.educator.usecases.AlnoLiaUseCase

class DalteViaCurriculumViewModel(
    private val dalteViaCurriculumRepo: DalteViaCurriculumRepo,
    private val getAlnoLiaUseCase: AlnoLiaUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase,
    private val getGoalInfoUseCase: GetGoalInfoUseCase,
    private val getTbSubscriptionForGoalUseCase: ObreDexDiscountOfferCouponUseCase,
    private val getSubjectDataUseCase: GetSubjectDataUseCase
) : ViewModel() {

    private var demoData: MutableList<CourseDemoData> = mutableListOf()
    var courseSubjectsLiveData = MutableLiveData<List<CourseSubjectData>>()
    /**
     * Index into subjectList. When demo modules exist, index 0 is the demo tab.
     */
    var selectedSubjectIndex = MutableLiveData<Int>()
    var subtitle = MutableLiveData<String?>()
    /**
     * Replaced as a whole by loadCurriculum and kept in the same order as courseSubjectsLiveData,
     * so an index means the same tab in both.
     */
    private var subjectList: MutableList<WhatIsCoveredSubject> = ArrayList()
    /**
     * Starts in LoadingState. Only the read-only uiState below is exposed to observers.
     */
    private val mutableUiState: MutableStateFlow<RenroTroUIState> =
        MutableStateFlow(RenroTroUIState.LoadingState)
    val uiState: StateFlow<RenroTroUIState> = mutableUiState
    /**
     * Set once a subject's lesson flow has finished, from that subject's loaded curTime.
     */
    val curTimeLiveData = MutableLiveData<String>()

    fun loadSubjectLessons(courseId: String, subjectId: String) {
        // An empty id selects the first tab, which is the demo tab, whose id is also empty.
        if (subjectId.isEmpty()) {
            selectedSubjectIndex.value = 0
        } else {
            // The loop does not stop at a match, so with duplicate ids the last one wins. If
            // nothing matches, the previous selection stays.
            subjectList.forEachIndexed { index, whatIsCoveredData ->
                if (whatIsCoveredData.id == subjectId) {
                    selectedSubjectIndex.value = index
                }
            }
        }
        // The entries of this list are changed in place, and the same list is posted again so
        // observers see each change.
        val mGoalSubjectList = courseSubjectsLiveData.value ?: listOf()
        val subjectIndex = mGoalSubjectList.indexOfFirst {
            it.subjectId == subjectId
        }
        // An entry that already holds Subjects is not fetched again.
        if (mGoalSubjectList[subjectIndex].lessonsUiState?.Subjects == null) {
            mGoalSubjectList[subjectIndex].lessonsUiState =
                CourseSubjectUIState(isLoading = true)
            // The loading state is posted before the coroutine starts, so observers can show
            // progress for this tab at once.
            courseSubjectsLiveData.postValue(mGoalSubjectList)

            viewModelScope.launch {
                try {
                    // Each emission replaces this tab's state. A Success with null data leaves the
                    // previous state, which is still loading.
                    getSubjectDataUseCase.getSubjectData(subjectId, courseId).collect {
                        if (it is RequestResult.Success) {
                            val uiState = it.data?.copy(isLoading = false)
                            if (uiState != null) {
                                mGoalSubjectList[subjectIndex].lessonsUiState = uiState
                                courseSubjectsLiveData.postValue(mGoalSubjectList)
                            }
                        } else {
                            mGoalSubjectList[subjectIndex].lessonsUiState =
                                CourseSubjectUIState(isLoading = false, error = "API Failure")
                            courseSubjectsLiveData.postValue(mGoalSubjectList)
                        }
                    }
                    // Runs after the flow completes. viewModelScope runs on the main thread, so
                    // value can be assigned directly.
                    curTimeLiveData.value = mGoalSubjectList[subjectIndex].lessonsUiState?.Subjects?.curTime

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Exceptions thrown by the use case or during collection become an error state
                    // carrying the exception message.
                    mGoalSubjectList[subjectIndex].lessonsUiState =
                        CourseSubjectUIState(error = e.message, isLoading = false)
                    courseSubjectsLiveData.postValue(mGoalSubjectList)
                }
            }
        }
    }


    fun loadCurriculum(
        courseId: String,
        goalId: String,
        goalName: String,
    ) {
        // Reset to loading on every call, so a reload hides the previous success or error.
        mutableUiState.value = RenroTroUIState.LoadingState
        viewModelScope.launch {
            try {
                // Every fetch below runs in order inside one coroutine. The first exception skips
                // the rest and ends in ErrorState.
                val subscription =
                    getAlnoLiaUseCase.getAlnoLia(goalId)
                val bottomSticky =
                    getGoalBottomStickyUseCase.fetchBottomSticky(goalId)
                // Projection of the goal fields to fetch
                val mGoalInfo =
                    getGoalInfoUseCase.getGoalInfo(
                        goalId,
                        "{\"goal\":{\"_id\":1,\"properties\":{\"currPdf\":1,\"title\":1,\"pitch\":1,\"icon\":1,\"allowedPaymentPartners\":1,\"weGoalCategory\":1},\"currPdf\":1,\"brochurePdf\":1}}"
                    )
                val courseSubscriptionInfo =
                    getTbSubscriptionForGoalUseCase.invoke(goalId)
                val demoData = mutableListOf<CourseDemoData>()
                val demoDataResponse = dalteViaCurriculumRepo.getCourseDemoResponse(courseId)
                val curriculumForWhatIsCoveredResponse = dalteViaCurriculumRepo.getHorizontalPagerData(courseId)
                val specificGoalData = dalteViaCurriculumRepo.getGoalCardData(goalId)

                val mSubjectList = mutableListOf<WhatIsCoveredSubject>()
                val mCourseSubjects = mutableListOf<CourseSubjectData>()

                // The demo tab goes first, with an empty id, in both lists at the same position.
                // One module gives "Demo Lesson", three give "Demo Lessons".
                if (demoDataResponse.data.sectionModule.size > 0) {
                    val demoTitle =
                        if (demoDataResponse.data.sectionModule.size == 1) "Demo Lesson" else "Demo Lessons"
                    mSubjectList.add(WhatIsCoveredSubject("", demoTitle))
                    mCourseSubjects.add(CourseSubjectData(""))
                }

                // Null subjects are skipped, so each list gets one entry per non-null subject.
                curriculumForWhatIsCoveredResponse.data?.subjects?.forEach {
                    it?.let {
                        mSubjectList.add(it)
                        mCourseSubjects.add(CourseSubjectData(it.id))
                    }
                }

                // Published before the demo modules are processed, so the tab list is ready before
                // uiState turns to success.
                courseSubjectsLiveData.value = mCourseSubjects

                demoDataResponse.data.sectionModule.forEach {
                    val type: String = it.type
                    val demoDataModule = CourseDemoData(
                        id = it.id,
                        type = it.type,
                        startAt = it.startTime,
                        name = it.name,
                        availableFrom = it.availableFrom
                    )
                    // Only timed types get a duration. A missing entity for such a module throws,
                    // which ends in ErrorState.
                    if (type == "Video" || type == "Live Class" || type == "Doubt Class") {
                        demoDataModule.duration =
                            demoDataResponse.data.entities[it.id]?.duration!!
                    }
                    // The first listed instructor is used, or an empty string if the entity or
                    // instructor list is missing.
                    if (type == "Video" || type == "Lesson" || type == "Live Class" || type == "Doubt Class") {
                        demoDataModule.instructorName =
                            demoDataResponse.data.entities[it.id]?.instructors?.getOrNull(0)?.name ?: ""
                    }
                    // Practice modules carry their question count as a string.
                    if (type == "Practice") {
                        demoDataModule.qCount =
                            demoDataResponse.data.entities[it.id]?.qCount.toString()
                    }
                    if(type.equals("Lesson")){

                        // Lesson modules carry the size of their entity's modules list as a
                        // string.
                        demoDataModule.moduleCount= demoDataResponse.data.entities[it.id]?.modules?.size.toString()
                    }
                    demoData.add(demoDataModule)
                }
                // Stored so later selection by subject id can find the tab index.
                subjectList = mSubjectList
                mutableListOf<CourseDemoData>()
                subtitle.value = " "
                // The goal name passed in replaces the fetched title. Nothing changes when
                // subscription is null.
                subscription?.goalTitle = goalName
                // Gathers every fetched piece into one model for the success state. A null premium
                // flag throws and ends in ErrorState.
                val curCourseUIModel = DalteViaCurriculumUIModel(
                    horizontalPageData = mSubjectList,
                    courseDemoResponse = demoData,
                    alnoLia = subscription,
                    goalBottomStickyData = bottomSticky,
                    coupons = courseSubscriptionInfo,
                    goalData = specificGoalData.data,
                    isPremium = demoDataResponse.data.classInfo.premium!!,
                    curTime = demoDataResponse.curTime,
                    goalMeta = mGoalInfo
                )
                mutableUiState.value =
                    RenroTroUIState.SuccessState(curCourseUIModel)
            } catch (exception: Exception) {
                exception.printStackTrace()
                mutableUiState.value = RenroTroUIState.ErrorState(exception)
            }
        }
    }

    /**
     * Builds a lead that ties the course (prodType "course") to its parent goal (type "goal") and
     * hands it to LeadGenerator's queue. Exceptions are only printed, so the caller gets no signal
     * of failure.
     */
    fun postJoinGoalLead(goalId: String, courseId: String, actions: String) {
        viewModelScope.launch {
            try {
                val postbody = PostLeadBody()
                postbody.action = actions
                postbody.prodId = courseId
                postbody.prodType = "course"
                postbody.parentId = goalId
                postbody.type = "goal"
                LeadGenerator.enqueue(LeadData.Post(postbody))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

/*
 * Holds the state of a course video screen in several StateFlows and fills them from the injected
 * use cases, and also sends lead and page-view events through repositories it creates itself.
 * loadDetails streams the main page state into uiState. loadZalteTiaDetails fills pitchState on
 * the first call and reuses the cached model after that. loadCourses reads the educator id from
 * uiState, so it fetches courses only after loadDetails has delivered an educator profile. Each
 * loader raises its state's loading flag before it starts and lowers it when a result arrives, and
 * the small setters push UI events to observers.
 */
package dalteVia.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.usecase.PostComponentViewedUseCase
import app.educator.usecases.EducatorCoursesUseCase
import app.zaltetia.DalteViaVideoUseCase
import app.zaltetia.ZalteTiaTabUseCase
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain.ZalteTiaUiModel
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states.CoursesListUiState
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states.ZalteTiaCoursePitchScreenUiState
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.states.DalteViaVideoUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * Only the three use cases are supplied by the constructor. The repositories below are built
 * directly inside the class.
 */
class DalteViaVideoViewModel(
    val useCase: DalteViaVideoUseCase,
    val zalteTiaTabScreenUseCase: ZalteTiaTabUseCase,
    val getEducatorCoursesUseCase: EducatorCoursesUseCase,
) : ViewModel() {

    /**
     * Each private mutable flow is exposed as a read-only StateFlow, so only this class can write
     * the screen state.
     */
    private val mutableUiState = MutableStateFlow(DalteViaVideoUiState())
    val uiState: StateFlow<DalteViaVideoUiState> = mutableUiState

    private val mutablePitchState = MutableStateFlow(ZalteTiaCoursePitchScreenUiState())
    val pitchState: StateFlow<ZalteTiaCoursePitchScreenUiState> = mutablePitchState

    private val mutableCoursesState = MutableStateFlow(CoursesListUiState())
    val coursesState: StateFlow<CoursesListUiState> = mutableCoursesState

    private val componentClickedLiveData = MutableLiveData<ComponentClickedData>()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    private val mutableTabSelected = MutableStateFlow(false)
    val tabSelected: StateFlow<Boolean> = mutableTabSelected

    val commonRepo = SuperCommonRepo()

    /**
     * A public MutableLiveData that setPage writes with setValue, which has to happen on the main
     * thread.
     */
    val page = MutableLiveData<Int>()

    /**
     * Used by postSuperPageVisited. It wraps its own ComponentViewedRepo instance.
     */
    private val componentViewedUseCase = PostComponentViewedUseCase(ComponentViewedRepo())

    val componentClicked: LiveData<ComponentClickedData>
        get() = componentClickedLiveData


    fun loadCourses(
        id: String,
        goalId: String,
    ) {
        // The second positional argument of copy is the loading flag. Here it is set to true and
        // the current list is kept.
        mutableCoursesState.value = mutableCoursesState.value.copy(
            mutableCoursesState.value.coursesList, true
        )
        // A list that is already loaded is never fetched again. Only a null list triggers a
        // request.
        if (mutableCoursesState.value.coursesList == null) {
            try {
                // The request runs only when uiState already holds an educator id, which
                // loadDetails fills in.
                mutableUiState.value.educatorProfile?.educatorId?.let { educatorId ->
                    viewModelScope.launch {
                        // The positional arguments after the ids are "0" and an empty string,
                        // followed by a JSON projection. The projection marks with 1 each class
                        // field the server should return.
                        val coursesResult = getEducatorCoursesUseCase.getEducatorCourses(
                            educatorId,
                            goalId,
                            "0",
                            "",
                            // fields to return for each course
                            "{\n" +
                                    "  \"classes\": {\n" +
                                    "    \"coachingName\": 1,\n" +
                                    "    \"_id\": 1,\n" +
                                    "    \"titles\": 1,\n" +
                                    "    \"courseLogo\": 1,\n" +
                                    "    \"classInfo\": {\n" +
                                    "      \"classFeature\": {\n" +
                                    "        \"features\": {\n" +
                                    "          \"type\": 1,\n" +
                                    "          \"count\": 1\n" +
                                    "        }\n" +
                                    "      }\n" +
                                    "    },\n" +
                                    "    \"classProperties\":{\n" +
                                        "      \"courseBadge\":1,\n" +
                                        "      \"courseCardBadgeDetails\":1,\n" +
                                        "      \"languagesTags\":{\n" +
                                        "        \"title\":1\n" +
                                        "      }\n" +
                                        "    }\n" +
                                        "  }\n" +
                                        "}"
                        )
                        // A null result leaves the state untouched. Inside the update lambda, `it`
                        // refers to the fetched courses, not the state.
                        coursesResult?.let {
                            mutableCoursesState.update {_ ->
                                mutableCoursesState.value.copy(
                                    it,
                                    false
                                )
                            }
                        }
                    }
                }
            } catch (_: Exception) {
                // Records the failure only by clearing the loading flag and keeping whatever list
                // was already there.
                mutableCoursesState.update {
                    mutableCoursesState.value.copy(
                        mutableCoursesState.value.coursesList, false
                    )
                }
            }
        } else {
            // The cached branch just turns the loading flag back off.
            mutableCoursesState.value = mutableCoursesState.value.copy(
                mutableCoursesState.value.coursesList, false
            )
        }
    }

    /**
     * Each call starts a new collection, so calling it repeatedly runs parallel requests that
     * write to the same state.
     */
    fun loadDetails(
        pageId: String?,
        parentId: String,
        entityId: String,
        goalId: String?,
        parentType: String
    ) {
        // Rebuilds the current state with every field kept and the second field, the loading flag,
        // set to true.
        mutableUiState.value = mutableUiState.value.run { copy(error, true, componentList, purchaseState, alnoLia, goalMeta, educatorProfile, entityInfo, dalteViaPitch, curriculumPdf, courses, showFeedbackComponent, goalBottomStickyData, coupon) }
        viewModelScope.launch {
            // A null goalId is sent as an empty string. flowOn moves the upstream request work to
            // the IO dispatcher, while collect runs in viewModelScope.
            useCase.invoke(entityId, goalId ?: "", parentId, pageId, parentType)
                .flowOn(Dispatchers.IO)
                .collect { response ->
                    when (response) {
                        is RequestResult.Success -> {
                            (response.data as DalteViaVideoUiState).let {
                                // The success data replaces the whole state. Only its loading flag
                                // is forced to false, and the returned error field is kept.
                                mutableUiState.value = it.run { copy(error, false, componentList, purchaseState, alnoLia, goalMeta, educatorProfile, entityInfo, dalteViaPitch, curriculumPdf, courses, showFeedbackComponent, goalBottomStickyData, coupon) }
                            }
                        }

                        is RequestResult.Error<*> -> {
                            // On failure, the error message goes into the first field and loading
                            // stops. The previous page data stays visible.
                            mutableUiState.value =
                                mutableUiState.value.run { copy(response.error.message, false, componentList, purchaseState, alnoLia, goalMeta, educatorProfile, entityInfo, dalteViaPitch, curriculumPdf, courses, showFeedbackComponent, goalBottomStickyData, coupon) }
                        }
                        else -> {}
                    }
                }
        }
    }

    fun loadZalteTiaDetails(
        goalId: String?
    ) {
        // The three positional fields are the model, the error and the loading flag. Only the
        // loading flag changes here.
        mutablePitchState.value = mutablePitchState.value.copy(
            mutablePitchState.value.uiModel, mutablePitchState.value.error, true
        )
        // The pitch data is fetched only while no model is cached. After one success, later calls
        // skip the network.
        if (mutablePitchState.value.uiModel == null) {
            viewModelScope.launch {
                zalteTiaTabScreenUseCase.fetchTabScreen(goalId)
                    .flowOn(Dispatchers.IO)
                    .collect { response ->
                        when (response) {
                            is RequestResult.Success -> {
                                (response.data as ZalteTiaUiModel).let {
                                    // Stores the fetched model and clears loading, but keeps any
                                    // earlier error message.
                                    mutablePitchState.update { _ ->
                                        mutablePitchState.value.copy(
                                            it, mutablePitchState.value.error,
                                            false
                                        )
                                    }
                                }
                            }

                            is RequestResult.Error<*> -> {
                                // Clearing the model on error means the next call fetches again
                                // instead of treating the failure as cached.
                                mutablePitchState.value = mutablePitchState.value.copy(
                                    null,
                                    response.error.message,
                                    false
                                )
                            }
                            else -> {}
                        }
                    }
            }
        } else {
            // With a cached model, the call only lowers the loading flag it just raised.
            mutablePitchState.value = mutablePitchState.value.copy(
                mutablePitchState.value.uiModel, mutablePitchState.value.error, false,
            )
        }
    }

    /**
     * An independent loading flag driven by the UI. The loaders never touch it.
     */
    fun setLoading(isLoading: Boolean) {
        mutableLoading.value = isLoading
    }

    fun setPage(page: Int) {
        this.page.value = page
    }

    /**
     * Only tab index 2 marks the tab as selected. For example, 1 gives false and 2 gives true.
     */
    fun setTabSelected(selected: Int) {
        mutableTabSelected.value = selected == 2
    }

    /**
     * Forwards a click event to observers of componentClicked. A click with equal data still emits
     * again.
     */
    fun setComponentClickedData(componentClickedData: ComponentClickedData) {
        componentClickedLiveData.value = componentClickedData
    }

    /**
     * Runs without waiting for a result. Failures are printed and never reach the UI.
     */
    fun postRenroTroDownloadedLead(goalId: String) {
        viewModelScope.launch {
            try {
                commonRepo.postDownloadRenroTroDownloaded(goalId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postJoinGoalLead(goalId: String, parentId: String) {
        viewModelScope.launch {
            try {
                // Sends goalId in both id positions with the fixed type "course". Errors are
                // printed and swallowed.
                commonRepo.postJoinGoalLead(goalId, "course", goalId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Records a page visit for the given screen, passing entityId as the course id.
     */
    fun postSuperPageVisited(screen: String, goalId: String, entityId: String) {
        viewModelScope.launch {
            // Calls the use case through its invoke operator inside viewModelScope, so the call
            // stops if the view model is cleared.
            componentViewedUseCase(screen, courseId = entityId, goalId = goalId)
        }
    }
}

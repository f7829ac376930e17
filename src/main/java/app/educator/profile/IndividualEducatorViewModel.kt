/*
 * Loads an educator's page into one StateFlow of page UI state, then patches that state in place
 * as the user follows the educator or pages through more courses. getIndividualEducator has to run
 * first, since it replaces the whole state and the follow and paging updates copy from what it
 * produced, leaving the bio or course list null while those are null. Click and lead events are
 * sent from viewModelScope without touching the state, and component clicks are passed to the UI
 * through a LiveData.
 */
package app.educator.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.educator.usecases.EducatorCoursesUseCase
import app.educator.usecases.EducatorDataSource
import app.educator.usecases.GetIndividualEducatorScreenUseCase
import app.goal.PostEntityEventUseCase
import app.garrirex.EducatorCourses
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** View model for the individual educator page. */
class IndividualEducatorViewModel(
    val getIndividualEducatorUseCase: GetIndividualEducatorScreenUseCase,
    val getEducatorCoursesUseCase: EducatorCoursesUseCase,
    val educatorFollowUseCase: EducatorDataSource,
    val postEntityEventUseCase: PostEntityEventUseCase,
) : ViewModel() {

    /**
     * Mutable holder of the page state, starting from the default state; the UI only sees it
     * read-only through pageStateFlow.
     */
    private val _pageState = MutableStateFlow(IndividualEducatorPageUiState())
    val pageStateFlow: StateFlow<IndividualEducatorPageUiState> = _pageState
    /**
     * Set to the id of the last requested page by getIndividualEducator and empty before that;
     * nothing in this class reads it back.
     */
    var educatorId: String = ""

    /**
     * Keeps the last clicked component so an observer can react to it.
     */
    private val _componentClickedLiveData = MutableLiveData<ComponentClickedData>()
    val componentClickedLiveData: LiveData<ComponentClickedData>
        get() = _componentClickedLiveData
    /**
     * Created only on the first postJoinGoalLead call.
     */
    val commonRepo: SuperCommonRepo by lazy {
        SuperCommonRepo()
    }

    /** Method to get page content. */
    fun getIndividualEducator(
        educatorId: String,
        goalId: String,
    ) {
        this.educatorId = educatorId
        // Replaces the whole state with a fresh one that only shows loading, so content and errors
        // from an earlier load are dropped.
        _pageState.value = IndividualEducatorPageUiState(showLoading = true)
        viewModelScope.launch {
            getIndividualEducatorUseCase(educatorId, goalId)
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    when (result) {
                        is RequestResult.Success -> {
                            // The success payload becomes the entire new state, including its own
                            // loading flag; the cast throws if the payload is of another type.
                            _pageState.value = result.data as IndividualEducatorPageUiState
                        }
                        is RequestResult.Error -> {
                            // On error, the current state is kept, the message is added and the
                            // loading flag is cleared.
                            _pageState.value = pageStateFlow.value.copy(error = result.error.message, showLoading = false)
                        }
                        else -> {}
                    }
                }
        }
    }

    /** Method to follow educator. */
    fun followEducator(
        followEducator: Boolean,
        educatorId: String,
    ) {
        viewModelScope.launch {
            try {
                // The state changes only after this call returns; if it throws, the catch below
                // skips the update.
                educatorFollowUseCase.fetchEligibility(followEducator, educatorId)
                _pageState.update { content ->
                    content.copy(
                        facultyBio =
                            _pageState.value.facultyBio?.let {
                                // Every bio field is passed back unchanged except the follow flag,
                                // which is set to followEducator by position, so this argument
                                // order must match the bio type's constructor.
                                it.copy(it.name, it.shortBio, it.image, it.isSuperEducator, it.experience, it.selections,
                                    it.studentTaught, it.fullBio, it.languages, it.qualification, it.designation,
                                    it.examsCleared, it.review, it.promotionalLessonIds, it.achievement, it.similarEducators,
                                    it.showPurchaseState, it.socialMediaLinks, it.subjects, it.moreSubjectsCount,
                                    it.promoEntityLessonId, followEducator, it.coaching, it.pitch)
                            },
                    )
                }
            } catch (e: Exception) {
                // Follow failures are ignored.
            }
        }
    }

    /** Method to view more courses. */
    fun onViewMoreCourses(
        id: String,
        goalId: String,
        offset: Int,
    ) {
        viewModelScope.launch {
            // Asks for up to 4 courses starting at offset; the query string lists the course
            // fields the response should contain.
            val educatorCourses =
                getEducatorCoursesUseCase.getEducatorCourses(
                    educatorId = id,
                    goalId = goalId,
                    skipOffset = offset.toString(),
                    limitOffset = "4",
                    query =
                        """
                            {
                              "classes": {
                                "coachingName": 1,
                                "_id": 1,
                                "titles": 1,
                                "courseLogo": 1,
                                "classInfo": {
                                  "classFeature": {
                                    "features": {
                                      "type": 1,
                                      "count": 1
                                    }
                                  }
                                },
                                "classProperties":{
                                  "courseBadge":1,
                                  "courseCardBadgeDetails":1,
                                  "languagesTags":{
                                    "title":1
                                  }
                                }
                              }
                            }
                            """.trimIndent(),
                )
            if (educatorCourses != null) {
                // Newly fetched courses are appended to the ones already held, and only offset + 3
                // are kept. Example: 3 held, offset 3, 4 fetched gives 7, take(6) keeps 6, and the
                // flag is 7 > 6, true. If no course list exists yet, nothing is updated.
                val allCourses = _pageState.value.educatorCourses?.courses?.toMutableList()
                allCourses?.addAll(educatorCourses)
                allCourses?.let {
                    _pageState.update { content ->
                        content.copy(
                            educatorCourses =
                                EducatorCourses(
                                    it.take(offset + 3),
                                    it.size > (offset + 3),
                                ),
                        )
                    }
                }
            } else {
                // A null result keeps the courses already shown and sets the flag to false.
                _pageState.update { content ->
                    content.copy(
                        educatorCourses = content.educatorCourses?.copy(content.educatorCourses.courses, false),
                    )
                }
            }
        }
    }

    fun postEntityClickEvent(
        educatorId: String,
    ) {
        viewModelScope.launch {
            // The entity type is always "educator"; unlike the other calls, this one has no try
            // block.
            postEntityEventUseCase.postEntityEvent(
                entityType = "educator",
                entityId = educatorId,
            )
        }
    }

    fun postJoinGoalLead(
        goalId: String,
        facultyId: String,
        action: String
    ){
        viewModelScope.launch {
            try {
                // Failures are printed and then dropped, and the page state is left as it was.
                commonRepo.postJoinGoalLead(goalId, "educator", facultyId, action)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun postComponentClicked(componentClickedData: ComponentClickedData){
        // Setting value directly must happen on the main thread, and a new click replaces the
        // previous one.
        _componentClickedLiveData.value = componentClickedData
    }


}

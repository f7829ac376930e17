package obredex.freecomponents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.masterclass.usecase.GetMasterclassLessonsUseCase
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamData
import com.dornerio.tbapp.models.tb_super.goalpage.FreeComponentsTypesData
import com.dornerio.tbapp.models.tb_super.goalpage.FreeComponentsTypesDataList
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.tb_super.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SyriLinFreeResourcesViewModel(private val obreDexLandingRepo: ObreDexLandingRepo,
                                         private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) : ViewModel() {

    val componentTitle = MutableLiveData<String>()

    val freeComponentsFlow = MutableStateFlow<List<FreeComponentsTypesData>>(mutableListOf())
    val freeComponentsData = MutableLiveData<FreeComponentsTypesDataList>()
    val refreshTrigger = MutableLiveData<String>()
    var selectedTargetId = ""
    /**
     * Re-marks which tab is selected and reloads that tab's listing; the old list is reused, so
     * nothing changes on screen until freeComponentsData already holds tabs.
     */
    fun onComponentClicked(componentId: String, selectedTargetID: String) {
        // Stores the clicked component id, not a target id, in selectedTargetId; the target id
        // used for fetching is the parameter.
        selectedTargetId = componentId
        componentTitle.value = titleForComponent(componentId)
        viewModelScope.launch {
            try {
                val tempData = ArrayList<FreeComponentsTypesData>()
                // Mutates the existing items in place, so exactly one tab ends up selected; if no
                // data was loaded yet, tempData stays empty.
                freeComponentsData.value?.list?.toList()?.map {
                    it.selected = it.id == componentId
                    tempData.add(it)
                }
                // Daily live lessons come from the masterclass use case, limited to the first five
                // past or live lessons; every other component goes through fetchSuperListing.
                val fetchedData: List<Any>? = if (componentId == "daily_live") {
                    getMasterclassLessonsUseCase.getMasterclassLessons(
                        searchQuery = "",
                        targetId = selectedTargetID,
                        fromDate = "",
                        toDate = "",
                        lessonStatus = "past,live",
                        isLeadGeneration = false,
                        skip = 0,
                        limit = 5
                    )?.lessons?.toList()
                }else {
                    obreDexLandingRepo.fetchSuperListing(componentId, selectedTargetID)
                }
                // postValue is used here while loadComponentForTarget uses value; both run on the
                // main scope, but postValue delivers later on the main thread.
                freeComponentsData.postValue(
                    FreeComponentsTypesDataList(tempData, fetchedData)
                )

                // Force observer refresh
                refreshTrigger.postValue("jaknaklnak" + System.currentTimeMillis())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Maps server free resource ids to tab models in server order, skipping hidden ones and ids
     * not listed below. Server ids differ from tab ids: dlc becomes daily_live, quiz becomes
     * quizzes, test becomes free_tests.
     */
    private fun buildFreeComponents(data: ExamData): List<FreeComponentsTypesData> {
        val freeComponentList = mutableListOf<FreeComponentsTypesData>()
        // An empty or all-hidden list yields an empty result, which makes first() throw in
        // loadComponentForTarget.
        if (data.details.freeResources.isNotEmpty()) {
            for (freeResource in data.details.freeResources) {
                if (!freeResource.isHidden)
                    when(freeResource.id) {
                        "dlc" -> {
                            // Every tab starts unselected; the caller marks the first one.
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "daily_live",
                                    lightModeIcon = R.drawable.ic_free_component_daily_live,
                                    darkModeIcon = R.drawable.ic_free_component_daily_live_dark,
                                    freeComponentCount = freeResource.count.toString(),
                                    freeComponentTitle = "Daily Live",
                                    freeComponentTextColorActive = "#FFFFFF",
                                    freeComponentBgColorInactive = "#FFF0F1",
                                    freeComponentTextColorInactive = "#2F3133",
                                    freeComponentDarkModeTextColorInactive = "#4A262A",
                                    freeComponentBgColorActive = "#F04354",
                                    selected = false
                                )
                            )
                        }
                        "practice" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "practice",
                                    lightModeIcon = R.drawable.ic_free_component_practice,
                                    darkModeIcon = R.drawable.ic_free_component_practice_dark,
                                    freeComponentCount = freeResource.count.toString(),
                                    freeComponentTitle = "Practice Qs",
                                    freeComponentTextColorActive = "#FFFFFF",
                                    freeComponentBgColorInactive = "#F0F4FF",
                                    freeComponentTextColorInactive = "#2F3133",
                                    freeComponentDarkModeTextColorInactive = "#233661",
                                    freeComponentBgColorActive = "#2D6BFA",
                                    selected = false
                                )
                            )
                        }
                        "pyp" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "pyp",
                                    lightModeIcon = R.drawable.ic_free_component_pyp,
                                    darkModeIcon =  R.drawable.ic_free_component_pyp_dark,
                                    freeComponentCount = freeResource.count.toString(),
                                    freeComponentTitle = "PYP Pdfs",
                                    freeComponentTextColorActive = "#FFFFFF",
                                    freeComponentBgColorInactive = "#FFF5E4",
                                    freeComponentTextColorInactive = "#2F3133",
                                    freeComponentDarkModeTextColorInactive = "#493E27" ,
                                    freeComponentBgColorActive = "#FABE41",
                                    selected = false
                                )
                            )
                        }
                        "quiz" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "quizzes",
                                    lightModeIcon = R.drawable.ic_free_component_quizzes,
                                    darkModeIcon = R.drawable.ic_free_component_quizzes_dark,
                                    freeComponentCount = freeResource.count.toString(),
                                    freeComponentTitle = "Quizzes",
                                    freeComponentTextColorActive = "#FFFFFF",
                                    freeComponentBgColorInactive = "#FFF0F6",
                                    freeComponentTextColorInactive = "#2F3133",
                                    freeComponentDarkModeTextColorInactive = "#572D42" ,
                                    freeComponentBgColorActive = "#FB4C88",
                                    selected = false
                                )
                            )
                        }
                        "test" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "free_tests",
                                    lightModeIcon = R.drawable.ic_free_component_test,
                                    darkModeIcon = R.drawable.ic_free_component_tests_dark,
                                    freeComponentCount = freeResource.count.toString(),
                                    freeComponentTitle = "Free Tests",
                                    freeComponentTextColorActive = "#FFFFFF",
                                    freeComponentBgColorInactive = "#F3F0FF",
                                    freeComponentTextColorInactive = "#2F3133",
                                    freeComponentDarkModeTextColorInactive = "#3E3168" ,
                                    freeComponentBgColorActive = "#845EF7",
                                    selected = false
                                )
                            )
                        }

                    }
            }
        }
        return freeComponentList
    }

    /**
     * Loads the tabs for a target, selects the first one and fetches its listing; goalId is not
     * used.
     */
    fun loadComponentForTarget(targetId:String, goalId: String) {
        viewModelScope.launch {
           try {
               val freeExamData = obreDexLandingRepo.getExamDetails(targetId)
               val freeData = buildFreeComponents(freeExamData)
               // Throws NoSuchElementException when no tab was built; the catch below then drops
               // the whole load silently.
               freeData.first().selected = true
               // selectedTargetId holds the first tab's id, which is also what titleForComponent
               // and the fetch branch compare against.
               selectedTargetId = freeData.first().id
               val title = titleForComponent(selectedTargetId)
               componentTitle.value = title
               val fetchedData: List<Any>? = if (selectedTargetId == "daily_live") {
                   getMasterclassLessonsUseCase.getMasterclassLessons(
                       searchQuery = "",
                       targetId = targetId,
                       fromDate = "",
                       toDate = "",
                       lessonStatus = "past,live",
                       isLeadGeneration = false,
                       skip = 0,
                       limit = 5
                   )?.lessons?.toList()
               }else {
                   // The component id goes first and the target id second, matching the call order
                   // in onComponentClicked.
                   obreDexLandingRepo.fetchSuperListing(selectedTargetId, targetId)
               }
               freeComponentsData.value = FreeComponentsTypesDataList(freeData, fetchedData)
           } catch (e: Exception) {
           }
        }
    }
    /**
     * Expects tab ids such as free_tests, not server ids such as test; any unmatched id falls back
     * to the generic title.
     */
    fun titleForComponent(component: String): String {
        return when(component) {
            "quizzes" -> "View All Quizzes"
            "pyp" -> "View All PYPs"
            "free_tests" -> "View All Tests"
            "practice" -> "View All Practice"
            "daily_live" -> "View All Live Classes"
            else -> "View All"
        }
    }
}

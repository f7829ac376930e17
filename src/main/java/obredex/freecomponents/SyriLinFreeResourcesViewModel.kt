/*
 * Builds the free-resource tabs for an exam target and loads the item listing for whichever tab is
 * selected, publishing both through LiveData. loadComponentForTarget runs first: it fetches exam
 * details, turns the visible free resources into styled tabs, selects the first tab and fetches
 * that tab's listing. onComponentClicked later moves the selection and refetches, reusing the tab
 * list already held in freeComponentsData. Both paths route "daily_live" to the masterclass
 * lessons use case and every other tab id to fetchSuperListing. Any failure is only logged, so
 * observers keep their previous values.
 */
package obredex.freecomponents

import android.util.Log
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

    /**
     * Heading for the selected tab, always derived from titleForComponent of the selected tab id.
     */
    val componentTitle = MutableLiveData<String>()

    val freeComponentsFlow = MutableStateFlow<List<FreeComponentsTypesData>>(mutableListOf())
    /**
     * Pairs the tab list with the fetched listing for the selected tab; the listing is List<Any>?
     * because lessons and super listings share this slot.
     */
    val freeComponentsData = MutableLiveData<FreeComponentsTypesDataList>()
    /**
     * Each posted value ends in the current time in milliseconds, so it differs from the last one
     * and observers fire on every successful click.
     */
    val refreshTrigger = MutableLiveData<String>()
    /**
     * Despite its name, this holds the selected tab id (e.g. "daily_live"), not the exam target
     * id.
     */
    var selectedTargetId = ""
    /**
     * Selection and title change synchronously before the coroutine starts, so a failed fetch
     * leaves them pointing at the new tab while the list and listing stay as before.
     */
    fun onComponentClicked(componentId: String, selectedTargetID: String) {
        selectedTargetId = componentId
        componentTitle.value = titleForComponent(componentId)
        viewModelScope.launch {
            try {
                val tempData = ArrayList<FreeComponentsTypesData>()
                // The existing tab objects are re-flagged in place, not copied, so exactly the tab
                // whose id equals componentId ends up selected; a null current value yields an
                // empty tab list.
                freeComponentsData.value?.list?.toList()?.map {
                    it.isSelected = it.id == componentId
                    tempData.add(it)
                }
                // Daily live tabs fetch page 0 of up to 5 past or live lessons with
                // selectedTargetID as the goal; a null result or null lessons gives a null
                // listing.
                val fetchedData: List<Any>? = if (componentId == "daily_live") {
                    getMasterclassLessonsUseCase(
                        seriesId = "",
                        goalId = selectedTargetID,
                        status = "past,live",
                        page = 0,
                        limit = 5
                    )?.lessons?.toList()
                }else {
                    // Every other tab id is sent with the target id to the landing repo's listing
                    // call.
                    obreDexLandingRepo.fetchSuperListing(componentId, selectedTargetID)
                }
                // The rebuilt tab list and the new listing are published together, so observers
                // never see a selection paired with the previous tab's listing.
                freeComponentsData.postValue(
                    FreeComponentsTypesDataList(tempData, fetchedData)
                )

                // Force observer refresh
                refreshTrigger.postValue("jaknaklnak" + System.currentTimeMillis())
            } catch (e: Exception) {
                // Only logs; nothing is posted, so the UI keeps the old listing.
                Log.e("SyriLinFreeResourcesVM", "Failed to load component listing", e)
            }
        }
    }

    /**
     * Turns the exam's free resources into tab models in server order, skipping hidden entries and
     * unknown ids; the result can be empty.
     */
    private fun buildFreeComponents(data: ExamData): List<FreeComponentsTypesData> {
        val freeComponentList = mutableListOf<FreeComponentsTypesData>()
        if (data.details.freeResources.isNotEmpty()) {
            for (freeResource in data.details.freeResources) {
                if (!freeResource.isHidden)
                    // Server ids are renamed to tab ids: "dlc" becomes "daily_live", "quiz"
                    // becomes "quizzes", "test" becomes "free_tests", while "practice" and "pyp"
                    // keep their names; for example a visible "quiz" with count 12 yields a
                    // "quizzes" tab showing "12".
                    when(freeResource.id) {
                        "dlc" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "daily_live",
                                    imageLightMode = R.drawable.ic_free_component_daily_live,
                                    imageDarkMode = R.drawable.ic_free_component_daily_live_dark,
                                    count = freeResource.count.toString(),
                                    type = "Daily Live",
                                    selectedGradientStartLightMode = "#FFFFFF",
                                    selectedGradientEndLightMode = "#FFF0F1",
                                    selectedGradientStartDarkMode = "#2F3133",
                                    selectedGradientEndDarkMode = "#4A262A",
                                    borderColorSelected = "#F04354",
                                    isSelected = false
                                )
                            )
                        }
                        "practice" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "practice",
                                    imageLightMode = R.drawable.ic_free_component_practice,
                                    imageDarkMode = R.drawable.ic_free_component_practice_dark,
                                    count = freeResource.count.toString(),
                                    type = "Practice Qs",
                                    selectedGradientStartLightMode = "#FFFFFF",
                                    selectedGradientEndLightMode = "#F0F4FF",
                                    selectedGradientStartDarkMode = "#2F3133",
                                    selectedGradientEndDarkMode = "#233661",
                                    borderColorSelected = "#2D6BFA",
                                    isSelected = false
                                )
                            )
                        }
                        "pyp" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "pyp",
                                    imageLightMode = R.drawable.ic_free_component_pyp,
                                    imageDarkMode =  R.drawable.ic_free_component_pyp_dark,
                                    count = freeResource.count.toString(),
                                    type = "PYP Pdfs",
                                    selectedGradientStartLightMode = "#FFFFFF",
                                    selectedGradientEndLightMode = "#FFF5E4",
                                    selectedGradientStartDarkMode = "#2F3133",
                                    selectedGradientEndDarkMode = "#493E27" ,
                                    borderColorSelected = "#FABE41",
                                    isSelected = false
                                )
                            )
                        }
                        "quiz" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "quizzes",
                                    imageLightMode = R.drawable.ic_free_component_quizzes,
                                    imageDarkMode = R.drawable.ic_free_component_quizzes_dark,
                                    count = freeResource.count.toString(),
                                    type = "Quizzes",
                                    selectedGradientStartLightMode = "#FFFFFF",
                                    selectedGradientEndLightMode = "#FFF0F6",
                                    selectedGradientStartDarkMode = "#2F3133",
                                    selectedGradientEndDarkMode = "#572D42" ,
                                    borderColorSelected = "#FB4C88",
                                    isSelected = false
                                )
                            )
                        }
                        "test" -> {
                            freeComponentList.add(
                                FreeComponentsTypesData(
                                    id = "free_tests",
                                    imageLightMode = R.drawable.ic_free_component_test,
                                    imageDarkMode = R.drawable.ic_free_component_tests_dark,
                                    count = freeResource.count.toString(),
                                    type = "Free Tests",
                                    selectedGradientStartLightMode = "#FFFFFF",
                                    selectedGradientEndLightMode = "#F3F0FF",
                                    selectedGradientStartDarkMode = "#2F3133",
                                    selectedGradientEndDarkMode = "#3E3168" ,
                                    borderColorSelected = "#845EF7",
                                    isSelected = false
                                )
                            )
                        }

                    }
            }
        }
        // No tab is marked selected here; callers set the selection afterwards.
        return freeComponentList
    }

    /**
     * targetId drives all three fetches: exam details, the goal for lessons, and the target for
     * listings.
     */
    fun loadComponentForTarget(targetId:String, goalId: String) {
        viewModelScope.launch {
           try {
               val freeExamData = obreDexLandingRepo.fetchExamDetails(targetId).examData
               val freeData = buildFreeComponents(freeExamData)
               // Throws NoSuchElementException when no tab was built; the catch below then logs
               // it and drops the whole load.
               freeData.first().isSelected = true
               // The first built tab becomes the default selection, so its id decides which fetch
               // branch runs below.
               selectedTargetId = freeData.first().id
               val title = titleForComponent(selectedTargetId)
               componentTitle.value = title
               // Same branching as in onComponentClicked, but keyed on the default tab and this
               // call's targetId.
               val fetchedData: List<Any>? = if (selectedTargetId == "daily_live") {
                   getMasterclassLessonsUseCase(
                       seriesId = "",
                       goalId = targetId,
                       status = "past,live",
                       page = 0,
                       limit = 5
                   )?.lessons?.toList()
               }else {
                   obreDexLandingRepo.fetchSuperListing(selectedTargetId, targetId)
               }
               // Assigned with value rather than postValue, so it takes effect at once; it
               // replaces the whole tab list and listing.
               freeComponentsData.value = FreeComponentsTypesDataList(freeData, fetchedData)
           } catch (e: Exception) {
               Log.e("SyriLinFreeResourcesVM", "Failed to load components for target", e)
           }
        }
    }
    /**
     * Maps a tab id to its heading, e.g. "pyp" gives "View All PYPs"; any unrecognised id,
     * including an empty one, gives "View All".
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

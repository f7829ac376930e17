/*
 * Loads a goal's landing page data with its tab sequence from ObreDexLandingRepo and publishes the
 * outcome through goalDataResult as Loading, then Success or Error. On success it also caches the
 * tab list and goal response in plain fields and pushes the cheapest AlnoLia into Compose state. A
 * separate flow refreshes common repo data and then sets upscTeacherSheetVisible from the repo's
 * sampled-bucket check, falling back to false on any failure.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import kotlinx.coroutines.launch

class ObreDexLandingV3_1ViewModel : ViewModel() {

    private val repo by lazy { ObreDexLandingRepo() }

    var pageTabItems : List<PageTabItem>? = null
    var goalResponse: GoalResponse? = null
    /**
     * Success carries the whole GoalPageDataWithTabSequence, while Error wraps either the thrown
     * exception or a "No data found" exception.
     */
    val goalDataResult = MutableLiveData<RequestResult<Any>>()
    val cheapestSubscription = mutableStateOf<AlnoLia?>(null)


    val upscTeacherSheetVisible = MutableLiveData(false)

    fun getGoalDataWithTabSequence(goalId: String) {
        goalDataResult.postValue(RequestResult.Loading(""))
        viewModelScope.launch {
            try {
                val response: GoalPageDataWithTabSequence? = repo.getPageInfoWithTabSequence(goalId)
                if(response!=null) {
                    // These fields are set before Success is published, so an observer reacting to
                    // Success can read them and see the new values.
                    pageTabItems = response.sequence
                    goalResponse = response.goalPageData
                    goalDataResult.value = RequestResult.Success(response)
                    val cheapestSub = response.cheapestAlnoLia?.let { response.cheapestAlnoLia }
                    // Passing a null cheapestAlnoLia clears any subscription left from an earlier
                    // load.
                    setCheapestSubscription(cheapestSub)
                } else {
                    goalDataResult.value = RequestResult.Error(Exception("No data found"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                goalDataResult.value = RequestResult.Error(e)
            }
        }
    }

    fun setCheapestSubscription(subscription: AlnoLia?) {
        cheapestSubscription.value = subscription
    }

    /**
     * Common data is refreshed before the bucket check; if the refresh throws, the check never
     * runs and the sheet stays hidden.
     */
    fun triggerUPSCTeachersBottomSheet() {
        viewModelScope.launch {
            try {
                repo.refreshCommonData()
                openUPSCTeacherBottomSheet()
            } catch (e: Exception) {
                e.printStackTrace()
                upscTeacherSheetVisible.value = false
            }
        }
    }

    private fun openUPSCTeacherBottomSheet() {
        // Runs in its own coroutine with its own catch, so a bucket-check failure hides the sheet
        // without affecting the caller.
        viewModelScope.launch {
            try {
                val response = repo.isSampledBucket()
                upscTeacherSheetVisible.value = response
            } catch (e: Exception) {
                e.printStackTrace()
                upscTeacherSheetVisible.value = false
            }
        }
    }

    fun updateGoalsTable(goalId : String, flag : Boolean) {
        // Fire-and-forget: nothing is posted back to observers once the flag is saved.
        viewModelScope.launch {
            repo.saveFlag(goalId, flag)
        }
    }

}

/*
 * Keeps the goal the user last picked as observable state for every screen sharing this view
 * model, and tells the server which goal is active. publishGoal assigns a new ComponentClickedData
 * straight to the LiveData value, so it must run on the main thread; selectPayInThreeGoal takes
 * the same path with the pay mode set to PAY_IN_3.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData.PayModeType
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import errors.SuperFacultyErrorEvent
import kotlinx.coroutines.launch
import crash.CrashReporter

class EducatorsSharedViewModel : ViewModel() {
    val selectedGoal: MutableLiveData<ComponentClickedData> = MutableLiveData()
    val commonRepo = SuperCommonRepo()

    fun publishGoal(goalName: String, goalId: String, coupon: String, isPayInThree: Boolean = false, partners: String = "") {
        selectedGoal.value =
            ComponentClickedData(goalId, goalName, coupon, if (isPayInThree) PayModeType.PAY_IN_3 else PayModeType.NA, partners)
    }

    fun selectPayInThreeGoal(goalName: String, goalId: String, coupon: String, partners: String) {
        publishGoal(goalName, goalId, coupon, true, partners)
    }

    fun postSelectedGoal(goalId: String) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared;
        // failures are printed and reported, never passed back to the caller.
        viewModelScope.launch {
            try {
                commonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().report(SuperFacultyErrorEvent(e.localizedMessage ?: "", "IndividualEducatorPage"))
            }
        }
    }
}

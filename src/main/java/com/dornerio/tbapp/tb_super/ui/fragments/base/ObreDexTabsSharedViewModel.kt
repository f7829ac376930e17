/*
 * Holds state shared by the tab fragments of one activity: the chosen subscription and a one-shot
 * click event, both set with setValue, plus a goal lead request sent through SuperCommonRepo
 * without waiting for a result.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.launch

class ObreDexTabsSharedViewModel : ViewModel() {

    /**
     * Built on the first postGoalLead call, not when the view model is created.
     */
    val superCommonRepo by lazy { SuperCommonRepo() }

    private val alnoLiaLiveData: MutableLiveData<AlnoLia> = MutableLiveData()
    val alnoLia: LiveData<AlnoLia> get() = alnoLiaLiveData

    private val componentClickedLiveData: MutableLiveData<ComponentClickedData> = MutableLiveData()
    val componentClicked: LiveData<ComponentClickedData> get() = componentClickedLiveData

    fun setAlnoLia(goalSub: AlnoLia) {
        alnoLiaLiveData.value = goalSub
    }

    fun postComponentClicked(data: ComponentClickedData?) {
        // Null clears the pending click; setValue must run on the main thread and delivers to
        // active observers before it returns.
        componentClickedLiveData.value = data
    }

    fun postGoalLead(goalId: String, action: String) {
        viewModelScope.launch {
            try {
                superCommonRepo.postJoinGoalLead(goalId, action = action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

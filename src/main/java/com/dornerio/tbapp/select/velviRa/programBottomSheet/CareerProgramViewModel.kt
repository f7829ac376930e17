/*
 * Loads the career program cards through CareerProgramRepo in viewModelScope and publishes them in
 * programCards. On failure the stack trace is printed and programCards keeps its previous value.
 */
package com.dornerio.tbapp.select.velviRa.programBottomSheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.calveDex.NewProgramCardList
import kotlinx.coroutines.launch

class CareerProgramViewModel : ViewModel() {

    val repo = CareerProgramRepo()
    val programCards = MutableLiveData<NewProgramCardList>()

    fun getProgramCardData() {
        viewModelScope.launch {
            try {
                // This assignment uses setValue, which must run on the main thread. viewModelScope
                // runs on the main dispatcher by default.
                programCards.value = repo.getSkillCareerProgram()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

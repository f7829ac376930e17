/*
 * Loads the landing menu for a goal and publishes its state through resultLiveData. Each call
 * posts Loading, then starts a coroutine in viewModelScope that takes the menu stored in
 * AppPreferences or asks the repo for it. The coroutine posts Success with a non-empty list, or
 * Error when the list is null or empty.
 */
package com.dornerio.tbapp.tb_super.landingScreenV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingV2Repo
import kotlinx.coroutines.launch

class ObreDexLandingV2ViewModel : ViewModel() {
    private val repo: ObreDexLandingV2Repo = ObreDexLandingV2Repo()

    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    fun getPageComponentSequence(goalId: String) {
        resultLiveData.postValue(RequestResult.Loading(""))

        viewModelScope.launch {
            try {
                // Use the cached menu only when it is present and belongs to the requested goal
                val cachedMenu = AppPreferences.getGoalLandingV2Menu()
                // For example, a menu cached for goal 12 with a request for goal 40 goes to the
                // repo, as does any request when nothing is cached.
                val objData = if (cachedMenu.isNullOrEmpty() || goalId != AppPreferences.getGoalLandingV2MenuGoalId()) {
                    val response = repo.getMenuComponentSequence(goalId)
                    response.v2MenuList
                } else {
                    cachedMenu
                }

                objData.let {
                    // An empty or null menu is posted as an error, so observers leave the
                    // loading state.
                    if (objData.isNullOrEmpty()) {
                        resultLiveData.postValue(RequestResult.Error(Exception("Empty menu")))
                        return@launch
                    }

                    resultLiveData.postValue(RequestResult.Success(objData))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures from the preferences reads or the repo call reach observers here as
                // Error.
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }
}

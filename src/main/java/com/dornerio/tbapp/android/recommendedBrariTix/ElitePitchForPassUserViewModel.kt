/*
 * Loads the pitch configuration for the pass page through WelriRaRepo on viewModelScope and
 * publishes it in pitchConfigLiveData. Callers observe that LiveData and call
 * getWelriRaStaticPitchPointers to start a load.
 */
package com.dornerio.tbapp.android.recommendedBrariTix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class ElitePitchForPassUserViewModel: ViewModel() {

    private val welriRaRepo = WelriRaRepo()
    val pitchConfigLiveData = MutableLiveData<ComponentOrderConfigurationResponse>()

    fun getWelriRaStaticPitchPointers() {
        viewModelScope.launch {
            val arrayList = try {
                welriRaRepo.getWelriRaStaticPitchForPassPage()
            } catch (e: Exception) {
                // A thrown fetch ends the coroutine here, so observers keep the last value they
                // received.
                return@launch
            }
            try {
                // A null result is skipped, so only non-null configurations are ever posted.
                arrayList?.let {
                    pitchConfigLiveData.value = it
                }

            }catch (e: Exception) {

            }

        }
    }
}

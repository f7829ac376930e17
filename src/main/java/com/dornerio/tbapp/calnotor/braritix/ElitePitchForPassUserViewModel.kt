package com.dornerio.tbapp.calnotor.braritix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

/**
 * ViewModel class for fetching and managing Elite Pitch data for users with a pass,
 * exposing this data through LiveData.
 *
 * @property welriRaRepo Repository for fetching pass elite related data.
 */

class ElitePitchForPassUserViewModel: ViewModel() {

    private val welriRaRepo = WelriRaRepo()

    private val pitchLiveData = MutableLiveData<ComponentOrderConfigurationResponse?>()
    /**
     * Fetches the static pitch points using the repository.
     * A non-null result is set on the LiveData object.
     */
    fun fetchStaticPitchPointers() {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                welriRaRepo.getWelriRaStaticPitchForPassPage()?.let {
                    // A null result leaves the previous value unchanged, so observers see no
                    // update.
                    getPitchLiveData().value = it
                }
            } catch (e: Exception){
                // Failures are ignored
            }

        }
    }

    /**
     * Returns the mutable object itself, so callers can also write to it.
     */
    fun getPitchLiveData(): MutableLiveData<ComponentOrderConfigurationResponse?> {
        return pitchLiveData
    }

}

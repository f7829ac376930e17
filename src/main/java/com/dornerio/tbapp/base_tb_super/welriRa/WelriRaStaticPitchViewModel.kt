/*
 * Fetches static pitch content from WelriRaRepo on viewModelScope and publishes it through the
 * LiveData returned by getStaticPitch. Callers start the load with getWelriRaStaticPitchPointers
 * and observe the result.
 */
package com.dornerio.tbapp.base_tb_super.welriRa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaStaticPitch
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

class WelriRaStaticPitchViewModel : ViewModel() {

    private val repo = WelriRaRepo()
    private val staticPitch = MutableLiveData<WelriRaStaticPitch>()

    fun getStaticPitch(): MutableLiveData<WelriRaStaticPitch> {
        return staticPitch
    }

    fun getWelriRaStaticPitchPointers() {
        viewModelScope.launch {
            try {
                // A null repository result returns early without posting. A non-null result is
                // wrapped with the flag true and replaces the LiveData value.
                val pitch = repo.getWelriRaStaticPitchFeatures() ?: return@launch
                getStaticPitch().value = WelriRaStaticPitch(pitch, true)
            } catch (ex: Exception) {
                // failures leave the current pitch unchanged
            }
        }
    }

}

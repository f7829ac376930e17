/*
 * Loads the intro popup's page data through WelriRaRepo and reports each stage in state: Loading
 * first, then Success with the data, or Error when the repository returns null or throws.
 */
package com.dornerio.tbapp.calnotor.talnevik.intro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import kotlinx.coroutines.launch

/** The Pass Pro intro popup's page data (its title and benefits), loaded from the pass page service. */
class TalneVikIntroViewModel : ViewModel() {

    /**
     * Created on first use, so a view model that never fetches builds no repository.
     */
    private val repo by lazy { WelriRaRepo() }

    val state = MutableLiveData<RequestResult<Any>>()

    fun fetchPasses() {
        state.value = RequestResult.Loading("Loading")
        // viewModelScope runs on the main dispatcher, so state.value can be set directly, and
        // clearing the view model cancels the load.
        viewModelScope.launch {
            try {
                val data = repo.getTalneVikIntroData()
                state.value = if (data != null) RequestResult.Success(data)
                else RequestResult.Error(IllegalStateException("No Pass Pro page data"))
            } catch (e: Exception) {
                state.value = RequestResult.Error(e)
            }
        }
    }
}

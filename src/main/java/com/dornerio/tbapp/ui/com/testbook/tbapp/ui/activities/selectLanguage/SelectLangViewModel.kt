/*
 * Runs the language request and a device deregistration in viewModelScope, so both are cancelled
 * when the ViewModel is cleared. fetchLanguages sets langState to Loading, then to Success with
 * the filtered list or to Error with the caught exception.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LoginSignupRepo
import kotlinx.coroutines.launch

class SelectLangViewModel : ViewModel() {

    private val selectLangRepo = SelectLangRepo()
    private val loginSignupRepo = LoginSignupRepo()

    val langState = MutableLiveData<RequestResult<Any>>()
    val fbAppIdState = MutableLiveData<RequestResult<Any>>()

    fun fetchLanguages() {
        viewModelScope.launch {
            try {
                // setValue needs the main thread, which viewModelScope's dispatcher provides; only
                // getLanguages moves to ioDispatcher.
                langState.setValue(RequestResult.Loading("Loading"))

                val response = selectLangRepo.getLanguages()

                langState.setValue(RequestResult.Success(response))
            } catch (exception: Exception) {
                exception.printStackTrace()
                langState.setValue(RequestResult.Error(exception))
            }
        }
    }

    /**
     * Passes the id to deregisterDevice; failures are only printed, and fbAppIdState is not
     * updated here.
     */
    fun saveFbAppId(fbAppId: String) {
        viewModelScope.launch {
            try {
                loginSignupRepo.deregisterDevice(fbAppId)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}

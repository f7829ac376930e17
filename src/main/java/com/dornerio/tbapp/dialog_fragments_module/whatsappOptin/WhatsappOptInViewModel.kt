/*
 * Holds the screen type that the opt-in fragment observes, and forwards opt-in changes to the
 * repository inside viewModelScope.
 */
package com.dornerio.tbapp.dialog_fragments_module.whatsappOptin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import kotlinx.coroutines.launch
import optin.OptInActions

class WhatsappOptInViewModel : ViewModel(), OptInActions {

    private val whatsappOptInRepo: WhatsappOptInRepo by lazy {
        WhatsappOptInRepo()
    }

    val screenTypeLiveData = MutableLiveData<String>()

    override fun updateGlobalWhatsappOptIn(optIn: Boolean) {
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(optIn)
        }
    }

    override suspend fun getUserName() = whatsappOptInRepo.getUserName()
    override fun setScreenType(screenType: String) {
        // Must be set on the main thread, and each assignment notifies active observers, even when
        // the same screen type repeats.
        screenTypeLiveData.value = screenType
    }
}

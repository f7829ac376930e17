/*
 * Submits a UPI id through StudentsRepo and exposes the outcome as a read-only state flow. Only a
 * true result also stores the id in AppPreferences.
 */
package com.dornerio.tbapp.android.referral.addUpiForCashback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddUpiForCashbackViewModel: ViewModel() {

    private val studentsRepo by lazy { StudentsRepo() }
    /**
     * Starts as null, meaning no verification has finished yet. Each verifyVpa call overwrites it
     * with whatever the repo returns.
     */
    private val verificationState = MutableStateFlow<Boolean?>(null)

    val verificationStateFlow: StateFlow<Boolean?>
        get() = verificationState

    fun verifyVpa(upiId: String) {
        viewModelScope.launch {
            verificationState.value = studentsRepo.updateUpiId(upiId)
            // The id is saved locally only when the repo reports true, so a false or null result
            // leaves stored preferences unchanged.
            if (verificationState.value == true) {
                AppPreferences.saveUserUpiId(upiId)
            }
        }
    }
}

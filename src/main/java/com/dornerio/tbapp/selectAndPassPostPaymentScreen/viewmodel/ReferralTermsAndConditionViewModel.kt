/*
 * Loads referral terms and conditions from PostPaymentScreenRepo in viewModelScope. It posts them
 * on termsLiveData first as Loading, then as Success with the list or Error with the caught
 * exception.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.PostPaymentScreenRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class ReferralTermsAndConditionViewModel(
    private val resources: Resources
) : ViewModel() {
    var termsLiveData = MutableLiveData<RequestResult<Any>>()
    val repository = PostPaymentScreenRepo(resources)
    fun getTermsAndCondition() {
        viewModelScope.launch {
            try {
                termsLiveData.value = RequestResult.Loading("")
                val response = repository.getTermsAndCondition()
                // A response that is not a list fails the cast and is posted as Error rather than
                // Success.
                termsLiveData.value = RequestResult.Success(response as List<*>)
            } catch (e: Exception) {
                e.printStackTrace()
                termsLiveData.value = RequestResult.Error(e)
            }
        }
    }
}

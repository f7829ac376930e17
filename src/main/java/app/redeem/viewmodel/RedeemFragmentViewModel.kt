/*
 * Asks the redeem-promo repository whether the current user's mobile number is verified and
 * publishes the returned string through LiveData. checkIfMobileVerified runs in viewModelScope, so
 * clearing the ViewModel cancels it, and observers of getMobileVerified see a value only after a
 * successful result.
 */
package app.redeem.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.redeemPromo.RedeemPromoRepo
import kotlinx.coroutines.launch

class RedeemFragmentViewModel(private val redeemRepo: RedeemPromoRepo) : ViewModel() {

    private val mobileVerifiedData = MutableLiveData<String>()

    fun checkIfMobileVerified() {
        viewModelScope.launch {
            try {
                when (val result = redeemRepo.getIsMobileVerifiedForUser()) {
                    is RequestResult.Success -> {
                        val explorePredictData = result.data
                        // A null payload on success is published as an empty string, so observers
                        // never receive null from this path.
                        if (explorePredictData != null)
                            mobileVerifiedData.value = explorePredictData
                        else
                            mobileVerifiedData.value = ""
                    }
                    is RequestResult.Error -> {
                        // Failures and thrown exceptions are only logged, leaving any previous
                        // value in place.
                        result.error.printStackTrace()
                    }
                    is RequestResult.Loading -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getMobileVerified(): LiveData<String> {
        return mobileVerifiedData
    }
}

package com.dornerio.tbapp.android.referral.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.referral.domain.ReferralRepoImpl
import com.dornerio.tbapp.android.referral.domain.model.AllReferralsResponseModel
import com.dornerio.tbapp.models.referral.allReferrals.ReferralData
import com.dornerio.tbapp.network.ApiResult
import kotlinx.coroutines.launch

/**
 * The referral page's data: the student's referrals (with whether the result is only to be stored
 * in preferences) and the outcome of redeeming a referral code.
 */
class ReferralPageViewModel : ViewModel() {

    private val repo = ReferralRepoImpl()
    private val allReferrals = MutableLiveData<AllReferralsResponseModel?>()
    private val referralCodeResult = MutableLiveData<Boolean?>()

    fun getAllReferrals(): LiveData<AllReferralsResponseModel?> = allReferrals

    fun getReferralCodeResult(): LiveData<Boolean?> = referralCodeResult

    fun fetchAllReferrals(shouldSetInPrefs: Boolean) {
        viewModelScope.launch {
            repo.getAllReferrals().collect { result ->
                allReferrals.value = when (result) {
                    // A response without data is passed on as is, so the page shows it as an error.
                    is ApiResult.Success -> AllReferralsResponseModel(
                        result.data.success, shouldSetInPrefs, result.data.data ?: result.data
                    )
                    is ApiResult.Failure -> AllReferralsResponseModel(false, shouldSetInPrefs, result.error)
                    else -> AllReferralsResponseModel(false, shouldSetInPrefs, result)
                }
            }
        }
    }

    fun setRefererInPref(data: ReferralData) {
        viewModelScope.launch {
            repo.setReferredInPref(data.referrer.sid)
        }
    }

    fun setReferralCodeInStudent(code: String) {
        viewModelScope.launch {
            referralCodeResult.value = try {
                repo.sendReferralCode(code).success
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}

/*
 * Fetches post-payment, referral page and referral card data from PostPaymentScreenRepo inside
 * viewModelScope and publishes each result on its own MutableLiveData for observers. Post-payment
 * and referral page results are wrapped in RequestResult, and caught failures are posted as Error.
 * The referral card result is posted as it is, and nothing is posted when it fails. Each call
 * launches its own coroutine, so repeated calls can overlap and the last one to finish sets the
 * value.
 */
package com.dornerio.tbapp.selectAndPassPostPaymentScreen.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.PostPaymentScreenRepo
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.fragments.UpdateUserPostPaymentDetails
import kotlinx.coroutines.launch

class PostEnrollmentInfoFragmentViewModel(private val resources: Resources) :
    ViewModel() {
    val repository = PostPaymentScreenRepo(resources)
    var postPaymentLiveData = MutableLiveData<RequestResult<Any>>()
    fun getPostPaymentData(
        courseId: String,
        courseName: String,
        isMockTest: Boolean,
        startingTime: String,
        featureId: Int,
        passValidity: String,
        isFeatureFree: Boolean,
        isReferralEnabled: Boolean,
        isPurchased: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Loading is posted before the repository call so observers can show progress. The
                // referral methods post no Loading state.
                postPaymentLiveData.value = RequestResult.Loading("")
                val response =
                    repository.getPostPaymentScreenData(
                        courseId,
                        courseName,
                        isMockTest,
                        startingTime,
                        featureId,
                        passValidity,
                        isFeatureFree,
                        isReferralEnabled,
                        isPurchased
                    )
                // the response pairs the screen data with the pass id
                response as Pair<*, *>
                // The pass id is stored before Success is posted. A response that is not a Pair,
                // or whose second value is not a String, throws here, and the catch posts it as
                // Error.
                UpdateUserPostPaymentDetails.addPassId(response.second as String)
                postPaymentLiveData.value = RequestResult.Success(response.first)
            } catch (e: Exception) {
                e.printStackTrace()
                postPaymentLiveData.value = RequestResult.Error(e)
            }
        }
    }

    var referralPageLiveData = MutableLiveData<RequestResult<Any>>()
    fun getReferralPageData(isVertical: Boolean,
                            courseId: String,
                            courseName: String,
                            courseLogo: String) {
        viewModelScope.launch {
            try {
                val response = repository.getReferralData(
                    isVertical, courseId, courseName, courseLogo)
                // A response that is not a list fails this cast and is posted as Error rather than
                // Success.
                response as List<*>
                referralPageLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                referralPageLiveData.value = RequestResult.Error(e)
            }
        }
    }

    var referralCardLiveData = MutableLiveData<ReferralCardResponse>()
    fun getReferralCardData(isReferralEnabled: Boolean,
                            courseId: String,
                            courseName: String,
                            ) {
        viewModelScope.launch {
            try {
                val response = repository.getRefferalCardAndBranchData(
                isReferralEnabled, courseId, courseName)
                // The repository result is posted without a RequestResult wrapper.
                referralCardLiveData.value = response
            } catch (e: Exception) {
                // Failures are only printed, so referralCardLiveData keeps its previous value, or
                // stays unset, after an error.
                e.printStackTrace()
            }
        }
    }
}

/*
 * Runs two repository calls in viewModelScope and reports each through its own LiveData: Loading
 * first, then Success carrying the raw API result, or Error carrying the caught exception.
 * Observers get Resource<Any> and must cast the payload. A helper checks a coupon response for a
 * product id.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import kotlinx.coroutines.launch

class TestSeriesSectionsViewModel(val repository: TestSeriesRepo) : ViewModel() {
    val testSeriesResponses = MutableLiveData<Resource<Any>>()
    val enrollResponse = MutableLiveData<Resource<Any>>()

    fun getTestSeriesResponses(testSeriesSectionsBundle: TestSeriesSectionsBundle) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call so observers can show progress;
                // setting value directly works because viewModelScope runs on the main thread.
                testSeriesResponses.value = Resource.Loading(Unit)
                val apiResponse = repository.getTestSeriesResponses(testSeriesSectionsBundle.testSeriesId)
                testSeriesResponses.value = Resource.Success(apiResponse)
            } catch (e: Exception) {
                testSeriesResponses.value = Resource.Error(e)
                e.printStackTrace()
            }
        }
    }

    fun postEnroll(tsid: String) {
        viewModelScope.launch {
            try {
                enrollResponse.value = Resource.Loading(Unit)
                val apiResponse: TestSeriesEnrollResponse = repository.postEnrollResponses(tsid)
                enrollResponse.value = Resource.Success(apiResponse)
            } catch (e: Exception) {
                enrollResponse.value = Resource.Error(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Scans couponData in order, and the return inside the inline forEach leaves the whole
     * function at the first id match: ids [a, b] with productId b give true, and an empty list
     * gives false.
     */
    fun containsProduct(it: CouponCodeResponse, productId: String): Boolean {
        it.couponCodeDetails.couponData.forEach { item ->
            if (item.id == productId) {
                return true
            }
        }
        return false
    }
}

/*
 * Holds coupon screen state: fetching coupons, fetching EMI coupons and applying a code each
 * publish Loading, then Success or Error, into their own MutableLiveData, and dismissal sets a
 * flag. Both coupon lists come from repository.getCoupons, the EMI list only adding emiApplicable
 * = true. Applying a code verifies it against the bundle's item fields. All work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package draveto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import coupon4.DraveToActions
import kotlinx.coroutines.launch

class DraveToViewModel(val repository: DraveToRepository,
                             val bundle: DraveToBundle) : ViewModel(), DraveToActions {

    /**
     * Declared var, so getDynamicCoupons returns whichever instance is assigned when it is called,
     * and observers of an earlier instance would get no later results.
     */
    var couponsResult = MutableLiveData<RequestResult<Any>>()
    val emiCouponsResult = MutableLiveData<RequestResult<Any>>()
    val applyCouponResult = MutableLiveData<RequestResult<Any>>()
    val dismissed = MutableLiveData<Boolean>()

    override fun applyCoupon(
        code: String,
        appliedFromId: String,
        appliedFromFor: String,
        appliedFromType: String,
        appliedFromComponent: String,
        isEmi: Boolean
    ) {
        // Loading is posted before the coroutine starts, and postValue can be called from any
        // thread.
        applyCouponResult.postValue(RequestResult.Loading("loading"))

        viewModelScope.launch {
            try {
                val response = repository.verifyCouponCode(
                    code, bundle._for, bundle.itemType,
                    bundle.itemId, isEmi, appliedFromId, appliedFromType, appliedFromFor, appliedFromComponent
                )
                // Copies the code nested in couponCodeDetails onto the top-level field before the
                // response is published.
                response.couponCode =
                    response.couponCodeDetails.couponMetaInfo.couponCode

                applyCouponResult.postValue(RequestResult.Success(response))
            } catch (ex: Exception) {
                applyCouponResult.postValue(RequestResult.Error(ex))
            }
        }
    }

    fun fetchCoupons(prodIds: String, goalId: String = "") {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so the value setter is used directly
                // here.
                couponsResult.value = RequestResult.Loading("Fetching coupons...")
                val response = repository.getCoupons(prodIds, goalId = goalId)
                couponsResult.value = RequestResult.Success(response)
            } catch (ex: Exception) {
                couponsResult.value = RequestResult.Error(ex)
            }
        }
    }

    /**
     * Uses the value setter, so callers must be on the main thread.
     */
    override fun onDismiss() {
        dismissed.value = true
    }

    /**
     * Publishes to emiCouponsResult, so this list and the regular one are loaded and observed
     * independently.
     */
    fun fetchEmiCoupons(prodIds: String, goalId: String) {
        viewModelScope.launch {
            try {
                emiCouponsResult.value = RequestResult.Loading("Fetching coupons...")
                val response = repository.getCoupons(prodIds, goalId = goalId, emiApplicable = true)
                emiCouponsResult.value = RequestResult.Success(response)
            } catch (ex: Exception) {
                emiCouponsResult.value = RequestResult.Error(ex)
            }
        }
    }


    /** The coupons offered for the products, as fetchCoupons last loaded them. */
    fun getDynamicCoupons(): LiveData<RequestResult<Any>> = couponsResult
}

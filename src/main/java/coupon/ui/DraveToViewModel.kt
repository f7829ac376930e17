/*
 * Holds coupon data for the coupon screens in LiveData. fetchCoupons publishes Loading and then
 * Success or Error through couponsResult. fetchBestCoupon stores the use case's result, which may
 * be null, in bestCoupon. The selected code is kept in couponCode.
 */
package coupon.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.DraveToRepository
import kotlinx.coroutines.launch

class DraveToViewModel(
    val dcRepo: DraveToRepository,
    val getBestCouponUseCase: GetBestCouponUseCase? = null,
) : ViewModel(){
    var couponsResult = MutableLiveData<RequestResult<Any>?>()
    var couponCode = MutableLiveData<String?>()
    val bestCoupon = MutableLiveData<Coupon?>()

    fun fetchBestCoupon(goalId: String) {
        viewModelScope.launch {
            val coupon = getBestCouponUseCase?.invoke(goalId = goalId)
            bestCoupon.value = coupon
        }
    }


    fun fetchCoupons(
        prodIds: String,
        isExamPrep: Boolean,
        goalId: String,
        isIndia: Boolean
    ){
        viewModelScope.launch {
            try {
                // Observers always see Loading first. It is replaced by either Success with the
                // repository result or Error with the thrown exception.
                couponsResult.setValue(RequestResult.Loading("Fetching coupons..."))
                // the fourth repository argument is left at its default
                val result = dcRepo.getCoupons(prodIds,isExamPrep,goalId,isIndia = isIndia)
                couponsResult.setValue(RequestResult.Success(result))
            }catch (e: Exception){
                // Any exception from the repository is wrapped in Error rather than thrown, so the
                // coroutine ends normally.
                couponsResult.setValue(RequestResult.Error(e))
            }
        }
    }

    fun setCouponCode(code: String){
        couponCode.value = code
    }
}

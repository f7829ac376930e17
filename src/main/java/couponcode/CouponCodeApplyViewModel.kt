/*
 * Runs one coupon-apply request per call on the io scheduler and reports its stages through a
 * LiveData on the main thread. Each subscription goes into a CompositeDisposable that onCleared
 * empties, so a pending request stops reporting once the ViewModel is gone.
 */
package couponcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CouponCodeRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Applies a coupon code to an item through the coupon API. requestResultLiveData gets Loading,
 * then Success with the CouponCodeResponse or Error carrying the server's coupon message.
 */
class CouponCodeApplyViewModel(private val couponCodeRepo: CouponCodeRepo) : ViewModel() {

    val requestResultLiveData = MutableLiveData<RequestResult<Any>>()

    private val disposables = CompositeDisposable()

    fun applyCoupon(
        couponCode: String,
        itemId: String,
        _for: String,
        itemType: String,
        appliedFromComponent: String,
        isSecure: Boolean = false
    ) {
        // Loading is set with setValue, so applyCoupon has to be called on the main thread.
        requestResultLiveData.value = RequestResult.Loading(null)
        // The arguments follow the repo's order, with _for and itemType before itemId. When
        // extractCouponError yields null, the raw throwable becomes the error.
        disposables.add(
            couponCodeRepo.applyCoupon(couponCode, _for, itemType, itemId, isSecure, "", "", "", appliedFromComponent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { requestResultLiveData.value = RequestResult.Success(it) },
                    { requestResultLiveData.value = RequestResult.Error(couponCodeRepo.extractCouponError(it) ?: it) }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

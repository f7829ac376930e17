/*
 * Drives a book details screen: it loads a book, builds a purchase object for it, applies coupons
 * to that object, saves a delivery address, and then emits payment analytics and a purchase
 * request. productData, bookCount and purchaseObjectLiveData are the shared state.
 * fetchBookDetails or initAddressDetails must set productData before updateBookCount or
 * saveAddressAndInitPaymentFlow have any effect, and the address flow also needs a purchase object
 * already in purchaseObjectLiveData. Coupon results reach that object through applyCoupon or the
 * onCouponAppliedSuccess callback, and both end in updatePurchaseWithCoupon.
 */
package com.dornerio.tbapp.norreren.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookProceedToPaymentEventAttributes
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponMetaInfo
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.address.AddressRepo
import com.dornerio.tbapp.norreren.NorreRenRepo
import draveto.CouponVerificationCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Implements CouponVerificationCallback, so coupon results can also arrive through
 * onCouponAppliedSuccess besides applyCoupon.
 */
class BookDetailsViewModel : ViewModel(), CouponVerificationCallback {

    private var norreRenRepo: NorreRenRepo = NorreRenRepo()

    /**
     * Created on first use, which is the first address save.
     */
    private val addressRepo by lazy { AddressRepo() }

    /**
     * Starts as Loading and becomes Success with the BookDetailsResponse or Error after
     * fetchBookDetails; the public getter hands out this same mutable flow.
     */
    private val _bookDetailsState: MutableStateFlow<RequestResult<Any>> = MutableStateFlow(RequestResult.Loading(null))
    val bookDetailsState: MutableStateFlow<RequestResult<Any>> get() = _bookDetailsState

    /**
     * Quantity passed to the repository whenever a purchase object is built; updateBookCount keeps
     * it at 1 or more.
     */
    private var bookCount: Int = 1
    var bookDetails: BookDetailsResponse? = null
    var productData: ProductData? = null

    val purchaseEventLiveData : MutableLiveData<Resource<PurchaseEvent>> by lazy {
        MutableLiveData()
    }

    /**
     * Null until an address save finishes, then holds either the payment analytics attributes or
     * the error.
     */
    val proceedToPaymentResult =
        MutableLiveData<RequestResult<BookProceedToPaymentEventAttributes>?>(null)

    /**
     * Set true by initAddressDetails once a product is available.
     */
    val initialized =
        MutableLiveData<Boolean>(false)

    sealed class PurchaseEvent {
        class PurchaseRequested(val purchaseObject: SmartBookPurchaseObject) : PurchaseEvent()
    }

    val purchaseObjectLiveData =
        MutableLiveData<SmartBookPurchaseObject?>()

    val couponApplied =
        MutableLiveData<Resource<Boolean>>()

    val couponMetaInfoLiveData =
        MutableLiveData<Resource<CouponMetaInfo>>()

    fun updateBookCount(count: Int) {
        bookCount = count
        // Zero or negative counts fall back to 1, so -3 gives 1.
        if (bookCount <= 0) bookCount = 1
        // Rebuilds the purchase object for the new quantity without asking for a best coupon;
        // nothing happens while productData is null.
        productData?.let {
            viewModelScope.launch {
                setSmartBookPurchaseObject(it, false)
            }
        }
    }

    fun updatePurchaseWithCoupon(smartBookPurchaseObject: SmartBookPurchaseObject, couponResponse: CouponCodeResponse, notifyCouponInfo : Boolean = true) {
        // Starts from the current purchase object, so an unsuccessful response or a coupon for
        // another product reposts that object unchanged instead of the one passed in.
        var result = purchaseObjectLiveData.value
        if (couponResponse.success) {
            // Only the first coupon entry is checked, and its id must equal the purchase's
            // productId.
            val couponData = couponResponse.couponCodeDetails.couponData.getOrNull(0)
            if (couponData != null && couponData.id == smartBookPurchaseObject.productId) {
                // The coupon response's whole-rupee costs become the purchase's costs.
                result = smartBookPurchaseObject.copy(
                    cost = couponData.cost.toDouble(),
                    oldCost = couponData.oldCost.toDouble(),
                    appliedCoupon = couponResponse.couponCodeDetails
                )
                if(notifyCouponInfo) postCouponMetaInfo(couponCodeResponse = couponResponse.couponCodeDetails.couponMetaInfo)
            }
        }
        purchaseObjectLiveData.value = result
    }

    fun updatePurchaseWithProduct(productData: ProductData, oldObject: SmartBookPurchaseObject?) {
        // Restores product prices, sets finalCost to the product cost and drops any coupon; a null
        // oldObject clears the purchase object.
        purchaseObjectLiveData.value = oldObject?.copy(
            cost = productData.cost,
            oldCost = productData.oldCost,
            finalCost = productData.cost,
            appliedCoupon = null
        )
    }

    suspend fun setSmartBookPurchaseObject(productData: ProductData, applyBestCoupon: Boolean) {
        try {
            val purchaseObject = norreRenRepo.getSmartBookPurchaseObject(
                product = productData,
                qty = bookCount,
                sectionName = "",
                isCouponRequired = applyBestCoupon
            )
            // Inside this branch applyBestCoupon is true, so notifyCouponMetaInfo is always false
            // and an automatically applied best coupon posts no meta info; a null code is sent as
            // an empty string.
            if(applyBestCoupon && purchaseObject.bestCoupon !=null)
            {
                applyCoupon(purchaseObject = purchaseObject, couponCode = purchaseObject.bestCoupon?.code?:"" , notifyCouponMetaInfo = !applyBestCoupon)
            }
            // applyCoupon works in its own coroutine, so this publishes the object as the
            // repository built it without waiting; the coupon-adjusted copy is written by
            // updatePurchaseWithCoupon when the coupon call returns.
            purchaseObjectLiveData.value = purchaseObject

        } catch (e: Exception) {
            // Errors are only printed and purchaseObjectLiveData keeps its old value, so callers
            // such as fetchBookDetails carry on.
            e.printStackTrace()
        }
    }

    fun postCouponMetaInfo(couponCodeResponse : CouponMetaInfo)
    {
        couponMetaInfoLiveData.value = Resource(couponCodeResponse)
    }

    fun notifyCouponApplied() {
        couponApplied.value = Resource(true)
    }

    fun fetchBookDetails(bookId: String) {
        viewModelScope.launch {
            try {
                norreRenRepo.fetchBookDetails(bookId)?.let { response ->
                    productData = response.product
                    bookDetails = response
                    productData?.let {
                        // Awaited before Success is set, so observers see Success only after a
                        // purchase object with the best coupon requested has been attempted.
                        setSmartBookPurchaseObject(it, true)
                    }
                    _bookDetailsState.value =
                        RequestResult.Success<Any>(response)
                } ?: run {
                    // A null response becomes an Error with the message no data.
                    _bookDetailsState.value =
                        RequestResult.Error<Any>(Exception("no data"))
                }
            } catch (ex: Exception) {
                _bookDetailsState.value =
                    RequestResult.Error<Any>(ex)
            }
        }
    }


    fun fetchDraveToBundle(bookId: String): DraveToBundle {
        return norreRenRepo.createCouponBundle(bookId)
    }

    fun initAddressDetails(result : BookDetailsResponse?)
    {
        viewModelScope.launch {
            // A null result or product leaves productData and initialized untouched, so
            // initialized stays false.
            result?.product?.let {
                productData = it
                initialized.value = true
            }
        }
    }

    fun saveAddressAndInitPaymentFlow(
        addressData: StudentDeliveryAddress,
    ) {
        viewModelScope.launch {
            try {
                val response = addressRepo.postAddressData(addressData, false, null)
                // Any success carrying an address id ends the coroutine at return@launch. If
                // productData or the purchase object is missing, or the id is empty, neither a
                // result nor a purchase event is emitted.
                if (response.success) {
                    response.data?.addressId?.let {
                        productData?.let {
                            purchaseObjectLiveData.value?.let { smartBookPurchaseObject->
                                val purchaseObject =  smartBookPurchaseObject.copy(addressId = response.data?.addressId)
                                purchaseObject.addressId?.let { addressId->
                                    if(addressId.isNotEmpty())
                                    {
                                        // The purchase's costs are already totals for its quantity:
                                        // cost 600 and oldCost 800 give amount 600 and discount 200.
                                        proceedToPaymentResult.value = RequestResult.Success(
                                            BookProceedToPaymentEventAttributes(
                                                userType = BaseCommonUtil.getUserType(),
                                                productId = purchaseObject.productId,
                                                productName = purchaseObject.productName,
                                                amount = purchaseObject.cost.toInt(),
                                                couponCode = purchaseObject.appliedCoupon?.couponMetaInfo?.couponCode.orEmpty(),
                                                discountAmount = (purchaseObject.oldCost - purchaseObject.cost).toInt()
                                            )
                                        )
                                        // Sends the copy that carries the saved address id, not
                                        // the object still held in purchaseObjectLiveData.
                                        showPurchaseRequest(purchaseObject)
                                    }
                                }
                            }
                        }
                        return@launch
                    }
                }
                // Failed save or a response without an address id
                proceedToPaymentResult.value = RequestResult.Error(Throwable(response.message))
            } catch (ex: Exception) {
                // Exceptions from saving the address end as an Error result too.
                proceedToPaymentResult.value = RequestResult.Error(ex)
            }
        }
    }

    fun sendNotifyMeRequest(productId: String, productName: String, type: String) {
        viewModelScope.launch {
            try {
                // Only productId and type reach the repository, and callers get no result either
                // way.
                norreRenRepo.sendNotifyMeRequest(productId, type)
            } catch (ex: Exception) {
                // failures are ignored
            }
        }
    }

    fun showPurchaseRequest(data: SmartBookPurchaseObject) {
        purchaseEventLiveData.value = Resource(PurchaseEvent.PurchaseRequested(data))
    }

    override fun onCouponAppliedSuccess(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String) {
        // Only successful responses continue. They go through updatePurchaseWithCoupon with coupon
        // meta info posted, and only when a purchase object already exists.
        if(!couponCodeResponse.success)return

        //In Case or success , We Use this callback for displaying coupon meta info
        purchaseObjectLiveData.value?.let { smartBookPurchaseObject ->
            updatePurchaseWithCoupon(smartBookPurchaseObject = smartBookPurchaseObject, couponResponse = couponCodeResponse)
        }
    }

    override fun onCouponAppliedFailure(throwable: Throwable, couponCode : String) {
        "onCouponAppliedError: $throwable"
    }


    fun applyCoupon(purchaseObject: SmartBookPurchaseObject, couponCode : String, notifyCouponMetaInfo: Boolean)
    {
        viewModelScope.launch {
            var result: CouponCodeResponse?
            try {
                // A null response or a repository exception ends the coroutine silently, leaving
                // the purchase object unchanged.
                result = norreRenRepo.applyCoupon(purchaseObject, couponCode) ?: return@launch
            } catch (ex: Exception) {
                // failures are ignored
                return@launch
            }
            try {
                // On a match the coupon copy is built from the purchaseObject given here, not from
                // whatever purchaseObjectLiveData holds when the call returns.
                updatePurchaseWithCoupon(smartBookPurchaseObject = purchaseObject, couponResponse = result, notifyCouponInfo = notifyCouponMetaInfo)
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

}

/*
 * Holds coupon state shared across one activity: the last applied CouponCodeResponse, the current
 * code and results of matching a coupon to a course. applyCourseCoupon filters the response's
 * coupon data by course id, copies the meta info onto the first match and posts success, or clears
 * the stored response's code and posts failure. reset clears both codes and republishes the stored
 * response on resetLiveData. Values are set with .value, so these methods must run on the main
 * thread.
 */
package com.dornerio.tbapp.payment.applyCoupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.models.coupon.CouponData
import couponhandler.CouponApplyHandler
import app.common.OneShotEvent

class CouponSharedViewModel : ViewModel(), CouponApplyHandler {

    val couponResponseLiveData = MutableLiveData<CouponCodeResponse>()
    val resetLiveData = MutableLiveData<CouponCodeResponse>()

    var couponCode = ""
    private var couponDataList: List<CouponData>? = null
    /**
     * Holds Pair(true, matchedData) on a match and Pair(false, null) otherwise.
     */
    val couponResultLiveData = MutableLiveData<OneShotEvent<Pair<Boolean, CouponData?>>>()


    fun applyCourseCoupon(courseID: Any, couponCodeResponse: CouponCodeResponse) {

        // == against an Any uses equals, so a courseID of a different type from id never matches
        // and leads to the failure path.
        couponDataList =
            couponCodeResponse.couponCodeDetails.couponData?.filter { it.id == courseID }
        couponCode = couponCodeResponse.couponCode
        couponDataList.orEmpty().let {
            if (it.isNotEmpty()) {
                // Only the first match is used, and its fields are overwritten in place, so the
                // same objects inside couponCodeResponse change too.
                it.first().let { couponData ->
                    val couponMetaInfo = couponCodeResponse.couponCodeDetails.couponMetaInfo
                    couponData.couponDesc = couponMetaInfo.couponDesc
                    couponData.discountValue = couponMetaInfo.discountValue
                    couponData.discountType = couponMetaInfo.discountType
                    couponData.couponPaymentHeader = couponMetaInfo.couponPaymentHeader
                    couponResultLiveData.value = OneShotEvent(Pair(true, couponData))
                }
            } else {
                // This clears the code on the stored response rather than on the argument, while
                // this.couponCode keeps the new code.
                couponResponse?.couponCode = null
                couponResultLiveData.value = OneShotEvent(Pair(false, null))
            }
        }

    }

    /**
     * Reads through to the LiveData value, so it is null until setCouponResponse runs.
     */
    val couponResponse: CouponCodeResponse?
        get() = couponResponseLiveData.value

    fun setCouponResponse(couponResponse: CouponCodeResponse) {
        couponResponseLiveData.value = couponResponse
    }

    /**
     * Only records the code; the other arguments are not used here.
     */
    override fun applyCoupon(
        couponCode: String,
        appliedFromId: String,
        appliedFromFor: String,
        appliedFromType: String,
        appliedFromComponent: String,
        isCombo: Boolean
    ) {
        this.couponCode = couponCode
    }

    /**
     * The stored response is changed in place before being posted, so holders of that object see
     * the cleared code; resetLiveData receives null if no response was set.
     */
    override fun reset() {
        couponResponse?.couponCode = null
        this.couponCode = ""
        resetLiveData.value = couponResponse
    }
}

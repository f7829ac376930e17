package draveto

import android.content.Context
import com.dornerio.tbapp.models.coupon.CouponCodeResponse

/**
 * Receives the outcome of verifying a coupon code: the server's response for the code, or the
 * error that stopped the check.
 */
interface CouponVerificationCallback {
    fun onCouponAppliedSuccess(couponCodeResponse: CouponCodeResponse, couponCode: String, context: Context?, screen: String)

    fun onCouponAppliedFailure(throwable: Throwable, couponCode: String)
}

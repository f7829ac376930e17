/*
 * No-argument callback that, when invoked, passes the held data's coupon code, which may be null,
 * to onCouponCode.
 */
package app.dalnozo

import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoData

class CouponCodeCallback(
    private val onCouponCode: (String?) -> Unit,
    private val data: DalnoZoData
) : () -> Unit {
    override fun invoke() {
        onCouponCode(data.couponCode)
    }
}

package coupons

import android.view.View
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem

/**
 * Callbacks from the test pass coupon and renewal cards of the test series explore screen.
 */
interface CouponCallback {
    fun onCouponClicked(view: View, coupon: TestPassCouponItem)

    fun onCouponViewClicked(view: View, coupon: TestPassCouponItem)

    fun onPassFlagSet()

    fun onRenewFlagSet()

    fun onWelriRaIdChanged(welriRaId: String)
}

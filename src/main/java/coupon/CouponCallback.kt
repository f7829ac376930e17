package coupon

import android.view.View
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem

/**
 * Told when a test pass coupon card is tapped and when it is shown.
 */
interface CouponCallback {
    fun onCouponClick(view: View, coupon: TestPassCouponItem)

    fun onCouponShown(view: View, coupon: TestPassCouponItem)
}

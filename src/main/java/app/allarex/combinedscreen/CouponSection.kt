/*
 * Shows a coupon list bound to the view model's applied coupon code. Applying a coupon reports it
 * through the caller's callback, promotes it in the model and scrolls the list back to the top.
 * Removing a coupon only clears the code in the model.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponListSmartUI
import coupon4.Coupon2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun LazyItemScope.CouponSection(
    model: BrariTixViewModel,
    coupons: List<Coupon2>,
    onCouponApplied: (String) -> Unit,
    scope: CoroutineScope
) {
    // The remembered state keeps the scroll position across recompositions and is what the apply
    // handler scrolls.
    val couponListState = rememberLazyListState()
    val appliedCoupon = model.talneVikCouponCode
    CouponListSmartUI(
        coupons = coupons,
        appliedCodeObs = appliedCoupon,
        couponListState = couponListState,
        onCouponApplied = {
            onCouponApplied(it)
            model.promoteTalneVikCoupon(it)
            scope.launch {
                // The call is launched on the caller's scope because animateScrollToItem suspends.
                // It returns the list to the first item after a coupon is applied.
                couponListState.animateScrollToItem(0)
            }
        },
        onRemoveCoupon = {
            model.clearTalneVikCoupon()
        }
    )
}

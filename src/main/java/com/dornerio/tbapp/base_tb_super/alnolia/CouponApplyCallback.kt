/*
 * Handles a coupon pick in three steps. It reports the code and the EMI flag to the caller, moves
 * that coupon to the top of the model's list, and scrolls the list back to its first item.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.lazy.LazyListState
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CouponApplyCallback(
    val onApply: (couponCode: String, isEmiApplied: Boolean) -> Unit,
    val isChecked: Boolean?,
    val model: AlnoLiaViewModel,
    val scope: CoroutineScope,
    val state: LazyListState
) : (String) -> Unit {
    override fun invoke(couponCode: String) {
        // A null isChecked counts as false, so EMI is reported only when the flag is exactly true.
        onApply(couponCode, isChecked == true)
        model.moveAppliedCouponToTop(couponCode = couponCode)
        // The scroll is launched in the given scope, so invoke returns before scrolling finishes,
        // and the reorder above is requested before the scroll starts.
        scope.launch { state.scrollToItem(0) }
    }
}

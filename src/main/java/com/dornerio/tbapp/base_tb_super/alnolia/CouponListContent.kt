/*
 * Adds one lazy-list item that shows a coupon list under a 12dp spacer. When isFrom is true, only
 * applied coupons are listed; null or false lists every coupon. Applying a coupon tells the caller
 * first, then has the model move that coupon to the top, then scrolls the inner list back to index
 * 0.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coupon4.Coupon2 as Coupon
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponListSmartUI
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Builds LazyListScope lambda to display coupons list with scroll behavior. */
fun buildCouponListContent(
    currentList: SnapshotStateList<Coupon>,
    model: AlnoLiaViewModel,
    coroutineScope: CoroutineScope,
    isFrom: Boolean?,
    onCouponApplied: (String, Boolean) -> Unit,
): LazyListScope.() -> Unit = {
    item {
        Spacer(Modifier.height(12.dp))
        // The inner list keeps its own remembered scroll state, and the apply handler uses it to
        // jump back to the first row.
        val couponListState = rememberLazyListState()
        // Only an explicit true filters, so null behaves like false.
        val displayList = if (isFrom == true) currentList.filter { it.isApplied } else currentList
        // The scroll is launched in the given coroutineScope because scrollToItem suspends; index
        // 0 is where the model has just moved the applied coupon.
        CouponListSmartUI(
            list = displayList,
            selectedCouponCode = model.getAppliedCouponCode(),
            state = couponListState,
            onApplyCouponClick = { code ->
                onCouponApplied(code, isFrom == true)
                model.moveAppliedCouponToTop(code)
                coroutineScope.launch { couponListState.scrollToItem(0) }
            },
            onRemoveCoupon = { model.resetCoupon() },
        )
    }
}

/*
 * Emits the coupon list inside a lazy item. When the EMI flag is true, the list is narrowed to EMI
 * coupons. Tap handling goes to two callbacks: CouponApplyCallback for applying a coupon and
 * CouponClearCallback for clearing it. The list state is remembered here and shared by the list UI
 * and the apply callback, so the scroll after an apply moves the same list the user sees.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.base_tb_super.alnolia.common.CouponListSmartUI
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import kotlinx.coroutines.CoroutineScope

class CouponListSection(
    private val isChecked: Boolean?,
    private val couponList: SnapshotStateList<Coupon>,
    private val model: AlnoLiaViewModel,
    private val onApply: (couponCode: String, isEmiApplied: Boolean) -> Unit,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.run {
            Spacer(modifier = Modifier.height(12.dp))
            // The state is remembered within this item's composition, so it survives
            // recompositions of the section, and the same instance goes to both rvState and the
            // apply callback.
            val state = rememberLazyListState()

            // Only a flag of exactly true filters the list; null or false passes the full list
            // through. filter builds a new list on each recomposition, while the unfiltered branch
            // passes the live SnapshotStateList itself.
            val coupons = if (isChecked == true) {
                couponList.filter { coupon -> coupon.isEMI() }
            } else {
                couponList
            }

            CouponListSmartUI(
                coupons = coupons,
                appliedCouponCode = model.appliedCouponCode,
                rvState = state,
                onCouponApply = CouponApplyCallback(onApply, isChecked, model, scope, state),
                onClearTextButtonClick = CouponClearCallback(model)
            )
        }
    }
}

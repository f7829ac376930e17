/*
 * Starts a goal purchase through the fragment's view model when the coupon card reports a goal
 * selection. The coupon is read from the state shared with CouponSheetContent.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon

class GoalSelectionHandler(
    private val fragment: ObreDexLandingFragment,
    private val view: ComposeView,
    private val couponState: MutableState<Coupon?>
) {
    fun onGoalSelected(gid: String, title: String) {
        val validModel = fragment.viewModel
        validModel.purchaseGoal(
            fragment.goalId,
            fragment.goalTitle,
            view.context,
            CouponSheetContent.Companion.readCoupon(couponState)?.code ?: ""
        )
    }
}

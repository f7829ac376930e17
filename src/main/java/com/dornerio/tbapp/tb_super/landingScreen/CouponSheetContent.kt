/*
 * Renders the coupon purchase card for the landing fragment as a composable, keeping the selected
 * coupon in remembered Compose state. The coupon is first looked up by the fragment's goal id, and
 * it is looked up again while the view model's boolean state is true. The price comes from that
 * coupon, while the old cost, current cost and validity come from the view model's subscription.
 * GoalSelectionHandler reads the same coupon state when the card starts a purchase.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.ui.common.BuyGoalZalteTiaCardWithTimerStrip
import formatting.DurationFormatter

class CouponSheetContent(private val fragment: ObreDexLandingFragment, private val view: ComposeView) {
    @Composable
    operator fun invoke() {
        val validModel = fragment.viewModel
        val boolState = validModel.boolState.observeAsState()
        val couponState: MutableState<Coupon?> = remember {
            mutableStateOf(SuperCouponSingleton.findCouponForGoal(fragment.goalId))
        }
        // The card is shown only when the observed flag is true or a coupon is already held; a
        // null flag, before any value is observed, counts as false.
        if (boolState.value == true || getCoupon(couponState) != null) {
            if (boolState.value == true) {
                // While the flag is true, this assignment runs on every recomposition and replaces
                // the held coupon with the latest lookup for the goal, which may be null.
                setCoupon(couponState, SuperCouponSingleton.findCouponForGoal(fragment.goalId))
            }
            // The price is remembered per held coupon, so it is recomputed whenever the coupon
            // changes.
            val costState = remember(getCoupon(couponState)) {
                mutableStateOf(DurationFormatter.getPriceValue(readCoupon(couponState)))
            }
            val validModel2 = fragment.viewModel
            // If the view model has no subscription yet, nothing is drawn in this composition.
            val subscription = validModel2.getAlnoLia() ?: return
            val validityParts = DurationFormatter.getValidityParts(subscription.validity)
            val coupon = getCoupon(couponState)
            val onGoalSelectionCallback = GoalSelectionHandler(fragment, view, couponState)
            BuyGoalZalteTiaCardWithTimerStrip(
                subscription.oldCost.toString(),
                getCostValue(costState),
                subscription.cost.toString(),
                "Get " + validityParts.first + " " + validityParts.second + " @ Just",
                fragment.goalId,
                fragment.goalTitle,
                screen = "ZalteTia Landing Page",
                showCoupons = true,
                coupon = coupon,
                onGoalSelectedCallback = onGoalSelectionCallback::onGoalSelected
            )
        }
    }

    companion object {
        fun readCoupon(state: MutableState<Coupon?>): Coupon? {
            return getCoupon(state)
        }

        fun getCoupon(state: MutableState<Coupon?>): Coupon? {
            return state.value
        }

        fun setCoupon(state: MutableState<Coupon?>, coupon1: Coupon?) {
            state.value = coupon1
        }

        fun getCostValue(state: MutableState<Long>): Long {
            return state.value
        }
    }
}

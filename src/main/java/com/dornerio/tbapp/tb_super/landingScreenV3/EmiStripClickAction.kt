package com.dornerio.tbapp.tb_super.landingScreenV3

import app.analytics.emi.ViewEmiPlansClickedEventAttributes
import app.emi.events.ViewEmiPlansClickedEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.utils.BaseCommonUtil
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PayWithEMIStripUIModel

/**
 * Click action for the EMI strip button: tracks the click and forwards it to the shared view model
 */
class EmiStripClickAction(
    private val subscription: AlnoLia,
    private val fragment: ObreDexLandingV3_1Fragment,
    private val model: PayWithEMIStripUIModel?,
    private val couponState: androidx.compose.runtime.MutableState<Coupon?>
) : () -> Unit {

    override fun invoke() {
        // Track analytics for View EMI Plans clicked
        val goalId = subscription.goalId
        // The title comes from the fragment, while the goal id and selected title come from the
        // subscription, so the two sources can differ.
        val goalTitle = fragment.goalTitle
        val goalSelected = subscription.title
        val subscriptionId = subscription.id
        // Takes the amount of the first EMI installment only; if the model, its detail or its
        // installment list is missing or empty, the event gets an empty string rather than null.
        val emiAmountPaid = model?.emiDetail?.emiPaymentStructures?.firstOrNull()?.amount?.toString() ?: ""
        // An absent model or total sends an empty string, so the event attributes never carry null
        // amounts.
        val emiAmountTotal = model?.emiDetail?.totalAmount?.toString() ?: ""

        Analytics.trackEvent(
            ViewEmiPlansClickedEvent(
                ViewEmiPlansClickedEventAttributes(
                    goalId,
                    goalTitle,
                    subscriptionId,
                    goalSelected,
                    "ZalteTia Landing Page",
                    emiAmountPaid,
                    emiAmountTotal,
                    "Goal Landing EMI Strip",
                    BaseCommonUtil.resolveProductType()
                )
            ),
            fragment.context
        )

        // Forward the click to the shared view model with the applied coupon code
        fragment.getSharedViewModel()?.onViewEmiPlansClicked(
            fragment.goalId,
            fragment.goalTitle,
            fragment.getCouponFromState(couponState)?.code ?: ""
        )
    }
}

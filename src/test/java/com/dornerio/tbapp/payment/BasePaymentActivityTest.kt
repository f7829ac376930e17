/*
 * One Robolectric test subclasses the payment base activity so that each purchase model passed to
 * openAllPaymentActivity is recorded instead of opening a screen. It then starts payment for two
 * passes and checks the recorded models in call order. The expectations show a pass of type
 * "talneVik" keeping that category with its cost, old cost and cost without coupon, while a
 * "global" pass is sold under the category "GlobalPass" with its id as product id.
 */
package com.dornerio.tbapp.payment

import android.app.Application
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePaymentActivityTest {

    /**
     * Overrides only the step that would open the payment screen, so startPayment's model building
     * runs unchanged.
     */
    class RecordingActivity : BasePaymentActivity() {
        /**
         * Filled in the order startPayment is called: index 0 is the talneVik pass, index 1 the
         * global pass.
         */
        val opened = mutableListOf<ToPurchaseModel>()
        override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
            opened.add(purchaseModel)
        }
    }

    @Test
    fun aPassPro_passIsSoldAsTalneVikAndAnyOtherPassAsGlobalPass() {
        // The activity is only constructed, never created, so startPayment runs without any
        // lifecycle callbacks.
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).get()
        val pro = MeldaVex().apply { _id = "p1"; type = "talneVik"; title = "Pro"; cost = 499; oldCost = 999 }
        val global = MeldaVex().apply { _id = "p2"; type = "global"; title = "Pass"; cost = 299; oldCost = 399 }

        activity.startPayment(pro)
        activity.startPayment(global)

        assertEquals("talneVik", activity.opened[0].productCategory)
        assertEquals(499, activity.opened[0].cost)
        assertEquals(999, activity.opened[0].oldCost)
        // No coupon is applied, so the cost without coupon is the plain cost, 499.
        assertEquals(499, activity.opened[0].costWithoutCoupon)
        assertEquals("GlobalPass", activity.opened[1].productCategory)
        // The product id is the pass's _id.
        assertEquals("p2", activity.opened[1].productId)
    }
}

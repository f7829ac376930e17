/*
 * Reacts to the EMI toggle. It records the new state on the model, and when EMI is switched on it
 * also tracks the click and resets an invalid coupon. Only after that does it pass the value on to
 * the caller's onToggle.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class PurchaseToggleCallback(
    val model: AlnoLiaViewModel,
    val onToggle: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isEmi: Boolean) {
        model.setCouponApplied(isEmi)
        // Tracking and the invalid-coupon reset run only when switching to EMI. Switching off only
        // updates the model and calls onToggle.
        if (isEmi) {
            model.trackEmiClick(emi = null, clickText = "Purchase Screen Toggle")
            model.resetIfCouponInvalid()
        }
        onToggle(isEmi)
    }

}

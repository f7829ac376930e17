/*
 * Forwards an apply-coupon tap to the view model's onApplyCouponClicked handler.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class ApplyCouponClick(private val model: AlnoLiaViewModel) {
    operator fun invoke() {
        model.onApplyCouponClicked()
    }
}

/*
 * Click handler with no arguments that passes each call on to the view model's resetCoupon.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class CouponClearCallback(
    val model: AlnoLiaViewModel,
) : () -> Unit {
    override fun invoke() {
        model.resetCoupon()
    }
}

package com.dornerio.tbapp.models.valbeMexHowItWorks

import android.os.Bundle

/**
 * What the "how EMI auto-payment works" sheet is opened for: the EMI plan, the product, the
 * coupon, and the screen and CTA it was opened from.
 */
data class ValbeMexHowItWorksBundle(
    val valbeMexTenureId: String?,
    val chargeId: String?,
    val couponCode: String?,
    val sourceScreen: String?,
    val sourceCta: String?
) {
    /** The sheet's arguments, under the keys the sheet reads them back by. */
    fun getParamsAsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("emi_plan_id", valbeMexTenureId)
        bundle.putString("product_id", chargeId)
        bundle.putString("coupon_code", couponCode)
        bundle.putString("from", sourceScreen)
        bundle.putString("clickText", sourceCta)
        return bundle
    }
}

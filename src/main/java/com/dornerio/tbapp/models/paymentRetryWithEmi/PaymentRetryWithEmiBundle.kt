package com.dornerio.tbapp.models.paymentRetryWithEmi

import android.os.Bundle
import com.dornerio.tbapp.models.velviRa.Emi

/**
 * What the "retry the payment with EMI" sheet is opened for after a failed payment: the product
 * (its title and cost), the EMI plan offered instead, the goal, whether the failed payment was a
 * full (not EMI) payment, and the screen it was opened from.
 */
data class PaymentRetryWithEmiBundle(
    val type: String,
    val fee: Int,
    val emi: Emi,
    val goalId: String,
    val isInstantDiscount: Boolean,
    val source: String
) {
    /** The sheet's arguments, under the keys the sheet reads them back by. */
    val paramsAsBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("productName", type)
            bundle.putInt("productCost", fee)
            bundle.putParcelable("emiData", emi)
            bundle.putString("goalId", goalId)
            bundle.putBoolean("isFullPayment", isInstantDiscount)
            bundle.putString("from", source)
            return bundle
        }
}

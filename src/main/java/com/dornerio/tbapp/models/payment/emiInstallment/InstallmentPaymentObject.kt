package com.dornerio.tbapp.models.payment.emiInstallment

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments

/**
 * What paying the next instalment of an EMI plan needs: the plan, the product, the amounts and
 * where the payment was started from.
 */
data class InstallmentPaymentObject(
    val installmentId: String,
    val emiPlanId: String?,
    val productId: String,
    val productType: String,
    val productTitle: String,
    val installmentAmountDue: Int,
    val totalEmiAmount: Int,
    val totalCost: Int,
    val flow: String,
    val courseSquareOff: Boolean,
    val emiData: List<EmiPayments>,
    val goalId: String = "",
    val suClassId: String = "",
    val isJuspayTrans: Boolean = false
) {
    /** Which instalment of the plan this payment is for; the post-payment screen shows it. */
    var installmentNumber: Int = 0
}

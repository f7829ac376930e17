/*
 * Turns an EMI status into an InstallmentPaymentObject and publishes it through the model's
 * installmentPayment as a Resource. It runs synchronously and does not suspend. Missing status
 * fields get defaults: the product id comes from productIdFallback, the type becomes "goalSubs",
 * the name and payments are empty, and the Juspay flag is false. The goal id comes from the
 * status, then from a non-blank goalIdFallback, then from the model's goal id.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import event.Resource

class OnPayNextEmiClickCoroutine(
    private val status: EmiStatus,
    private val productIdFallback: String,
    private val goalIdFallback: String,
    private val model: ObreDexLandingSharedViewModel
) {
    operator fun invoke() {
        val installmentPaymentObject = InstallmentPaymentObject(
            status.id,
            status.emiPlanId,
            status.productId ?: productIdFallback,
            status.productType ?: "goalSubs",
            status.productName ?: "",
            status.totalAmountToPay,
            status.totalCost,
            status.totalCost,
            "GoalSubs",
            false,
            status.payments ?: emptyList(),
            status.goalId ?: goalIdFallback.ifBlank { model.getGoalId() },
            isJuspayTrans = status.isJuspayTrans ?: false
        )
        model.installmentPayment.setValue(Resource(installmentPaymentObject))
    }
}

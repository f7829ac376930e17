/*
 * Ties an EMI status and an optional due date to one of four alert kinds.
 */
package com.dornerio.tbapp.models.tb_super.payInEMI

import androidx.annotation.Keep
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus

@Keep
data class EMIPaymentAlertModel(
    val emiData: EmiStatus, val dueDate: String?, val paymentAlertType: PaymentAlertType
) {
    enum class PaymentAlertType {
        PAYMENT_DUE,
        PAYMENT_DUE_WITH_CTA,
        PAYMENT_IN_PROCESS,
        PAYMENT_FAILED
    }
}

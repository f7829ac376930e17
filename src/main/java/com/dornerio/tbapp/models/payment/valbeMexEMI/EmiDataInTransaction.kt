package com.dornerio.tbapp.models.payment.valbeMexEMI

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus

/**
 * An order's EMI plan as the order summary shows it: which instalment this order paid and how
 * that payment went, and which instalment is due next.
 */
data class EmiDataInTransaction(
    val emiData: EmiStatus,
    val currentInstallmentIndex: Int,
    val currentInstallmentStatus: String,
    val nextDueInstallmentIndex: Int
)

package com.dornerio.tbapp.models.valbeMexEMI.studentEMIs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One instalment of an EMI plan: how much is due when, and whether it is paid.
 */
@Keep
data class EmiPayments(
    @SerializedName("_id") val id: String = "",
    @SerializedName("paidAmount") val paidAmount: Int = 0,
    @SerializedName("amountToPay") val amountToPay: Int = 0,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("tenure") val tenure: Int = 0,
    @SerializedName("lateFee") val lateFee: Int = 0,
    @SerializedName("paidOn") val paidOn: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("dueOn") val dueOn: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("installmentNumber") val installmentNumber: Int = 0
) {
    /** True while the instalment's status is "unpaid" (in any letter case). */
    fun isUnPaid(): Boolean = "unpaid".equals(status, ignoreCase = true)
}

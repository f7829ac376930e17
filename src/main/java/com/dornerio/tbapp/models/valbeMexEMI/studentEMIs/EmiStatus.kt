package com.dornerio.tbapp.models.valbeMexEMI.studentEMIs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's EMI plan for one product: its instalments, what is due next, and its mandate.
 */
@Keep
data class EmiStatus(
    @SerializedName("_id") val id: String = "",
    @SerializedName("emiPlanId") val emiPlanId: String? = null,
    @SerializedName("goalId") val goalId: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("totalAmountToPay") val totalAmountToPay: Int = 0,
    @SerializedName("totalCost") val totalCost: Int = 0,
    @SerializedName("status") val status: String? = null,
    @SerializedName("nextDue") val nextDue: String? = null,
    @SerializedName("payments") val payments: List<EmiPayments>? = null,
    @SerializedName("recoveryAction") val recoveryAction: String? = null,
    @SerializedName("isJuspayTrans") val isJuspayTrans: Boolean? = null,
    @SerializedName("mandate") val mandate: Mandate? = null
) {
    /** The auto-debit mandate the plan is paid through, e.g. of type "upiAutoPay". */
    @Keep
    data class Mandate(
        @SerializedName("type") val type: String? = null
    )
}

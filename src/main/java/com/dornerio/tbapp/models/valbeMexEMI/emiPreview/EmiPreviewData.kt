package com.dornerio.tbapp.models.valbeMexEMI.emiPreview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The instalments an EMI plan would have: when each is due and how much it is.
 */
@Keep
data class EmiPreviewData(
    @SerializedName("emiPaymentStructures") val emiPaymentStructures: List<EmiPaymentStructure>? = null
) {
    @Keep
    data class EmiPaymentStructure(
        @SerializedName("dueOn") val dueOn: String? = null,
        @SerializedName("amountToPay") val amountToPay: Double = 0.0
    )
}

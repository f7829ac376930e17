package com.dornerio.tbapp.models.payment.valbeMexEMI

import androidx.annotation.Keep
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.google.gson.annotations.SerializedName

/**
 * The EMI plans asked for by id.
 */
@Keep
data class AllEmis(
    @SerializedName("emis") val emis: List<EmiStatus>? = null
)

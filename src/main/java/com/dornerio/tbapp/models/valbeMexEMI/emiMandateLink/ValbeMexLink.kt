package com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An EMI's mandate link, with the customer it was made out to.
 */
@Keep
data class ValbeMexLink(
    @SerializedName("mandateLink") val mandateLink: String? = null,
    @SerializedName("customerFullName") val customerFullName: String? = null,
    @SerializedName("customerMobile") val customerMobile: String? = null
)

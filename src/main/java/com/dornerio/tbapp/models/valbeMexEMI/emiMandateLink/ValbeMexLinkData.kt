package com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's EMIs with their mandate links.
 */
@Keep
data class ValbeMexLinkData(
    @SerializedName("emis") val emis: List<ValbeMexLink>? = null
)

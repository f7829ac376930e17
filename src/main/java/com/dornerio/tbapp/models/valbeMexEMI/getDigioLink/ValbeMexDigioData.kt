package com.dornerio.tbapp.models.valbeMexEMI.getDigioLink

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to asking for an EMI's mandate: the mandate's details.
 */
@Keep
data class ValbeMexDigioData(
    @SerializedName("mandateDetail") val mandateDetail: ValbeMexDetail? = null
)

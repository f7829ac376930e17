package com.dornerio.tbapp.models.valbeMexEMI.studentEMIs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's EMI plans.
 */
@Keep
data class StudentEMIsData(
    @SerializedName("emis") val emis: List<EmiStatus>? = null
)

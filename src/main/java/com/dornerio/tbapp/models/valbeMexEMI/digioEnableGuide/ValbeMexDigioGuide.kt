package com.dornerio.tbapp.models.valbeMexEMI.digioEnableGuide

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The guide to setting up the EMI auto-debit mandate: a PDF, what to keep ready, and the steps.
 */
@Keep
data class ValbeMexDigioGuide(
    @SerializedName("pdfLink") val pdfLink: String? = null,
    @SerializedName("prerequisite") val prerequisite: List<String>? = null,
    @SerializedName("instructions") val instructions: List<Instruction>? = null
) {
    @Keep
    data class Instruction(
        @SerializedName("instruction") val instruction: String? = null,
        @SerializedName("images") val images: List<String>? = null
    )
}

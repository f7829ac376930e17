package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/** The offer applied to an EMI plan ("" when none). */
@Keep
data class EMIOfferId(
    val id: String
)

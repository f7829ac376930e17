/*
 * Wraps the pitch details and the showPitch flag, both nullable, from one JSON object.
 */
package com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SuperAndMeldaVexPlanDetailsData(
    @SerializedName("pitchDetails")
    val pitchDetails: PitchDetails?,
    @SerializedName("showPitch")
    val showPitch: Boolean?
)

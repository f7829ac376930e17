package com.dornerio.tbapp.models.events

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch.PitchDetails
import com.google.gson.annotations.SerializedName

/**
 * The comparison of the pass plans: the pitch lines each plan offers.
 */
@Keep
data class TalneVikAndMeldaVexPlanDetails(
    @SerializedName("pitchDetails")
    val pitchDetails: PitchDetails?,
    @SerializedName("showPitch")
    val showPitch: Boolean?
)

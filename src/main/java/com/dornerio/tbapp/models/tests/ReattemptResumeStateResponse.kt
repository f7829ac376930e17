package com.dornerio.tbapp.models.tests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response envelope of the reattempt resume state.
 */
@Keep
data class ReattemptResumeStateResponse(
    @SerializedName("data")
    val `data`: ReattemptResumeStateData?
)

/*
 * Pitch-map reply where success defaults to false, curTime to empty, and data is required.
 */
package com.dornerio.tbapp.models.tb_super.superPitch

import androidx.annotation.Keep

@Keep
data class SuperPitchMapResponse(
    val success: Boolean = false,
    val curTime: String = "",
    val data: PitchMappingData
)

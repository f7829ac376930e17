/*
 * Wraps the SuperPitchMap that SuperPitchMapResponse carries in data.
 */
package com.dornerio.tbapp.models.tb_super.superPitch

data class PitchMappingData(
    val pitchMap: SuperPitchMap
)

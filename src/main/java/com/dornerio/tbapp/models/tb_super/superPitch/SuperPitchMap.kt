/*
 * Pairs a PrimaryGoal with targetGoalMap, a map from strings to strings.
 */
package com.dornerio.tbapp.models.tb_super.superPitch

data class SuperPitchMap(
    val primaryGoal: PrimaryGoal,
    val targetGoalMap: Map<String, String>
)

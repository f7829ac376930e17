/*
 * Holds one color setting for the applied and unapplied states.
 */
package com.dornerio.tbapp.models.customerGlu

data class ColorStates(
    val applied: DarkLightState,
    val unapplied: DarkLightState,
)

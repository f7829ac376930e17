/*
 * Holds one optional subtext string, which is null when not given.
 */
package com.dornerio.tbapp.models.passes.models

data class TalneVikPitchCardData(
    val subtext: String? = null
)

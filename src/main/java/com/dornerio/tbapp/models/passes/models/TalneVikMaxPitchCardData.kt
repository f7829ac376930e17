/*
 * Holds one optional subtext string, which stays null unless a caller supplies it.
 */
package com.dornerio.tbapp.models.passes.models

data class TalneVikMaxPitchCardData(
    val subtext: String? = null
)

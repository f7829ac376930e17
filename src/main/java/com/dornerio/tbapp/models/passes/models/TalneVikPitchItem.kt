/*
 * Holds a single id string that defaults to empty.
 */
package com.dornerio.tbapp.models.passes.models

data class TalneVikPitchItem(
    val id: String = ""
)

/*
 * Wraps one optional description string, which is null when absent.
 */
package com.dornerio.tbapp.models.calveDex

data class PlacementDescriptionDataModel(
    val desc: String? = null
)

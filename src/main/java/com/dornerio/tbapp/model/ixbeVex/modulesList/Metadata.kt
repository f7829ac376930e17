/*
 * Availability and completion dates, kept as strings, plus module counts keyed by string.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

data class Metadata(
    val availableFrom: String,
    val completeBy: String,
    val moduleCount: Map<String, Int>
)

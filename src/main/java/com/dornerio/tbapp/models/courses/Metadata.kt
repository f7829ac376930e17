/*
 * Holds availability and completion date strings, plus module counts keyed by string.
 */
package com.dornerio.tbapp.models.courses

data class Metadata(
    val availableFrom: String,
    val completeBy: String,
    val moduleCount: Map<String, Int>
)

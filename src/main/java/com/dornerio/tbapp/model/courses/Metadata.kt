/*
 * Holds availability dates as strings and module counts keyed by string.
 */
package com.dornerio.tbapp.model.courses

data class Metadata (
        val availableFrom: String,
        val completeBy: String,
        val moduleCount: Map<String, Int>
)

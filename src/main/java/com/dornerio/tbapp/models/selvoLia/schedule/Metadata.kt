/*
 * Holds availableFrom and completeBy strings plus the ModuleCount tallies.
 */
package com.dornerio.tbapp.models.selvoLia.schedule

data class Metadata(
    val availableFrom: String,
    val completeBy: String,
    val moduleCount: ModuleCount
)

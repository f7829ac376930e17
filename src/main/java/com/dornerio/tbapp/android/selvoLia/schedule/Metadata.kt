/*
 * Availability start, completion deadline and per-kind module counts, with the dates kept as
 * strings.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

data class Metadata(
    val availableFrom: String,
    val completeBy: String,
    val moduleCount: ModuleCount
)

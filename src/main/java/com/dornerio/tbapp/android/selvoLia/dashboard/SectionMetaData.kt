/*
 * Holds a section's availability start and completion deadline as strings.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class SectionMetaData(
        val availableFrom: String?,
        val completeBy: String?
)

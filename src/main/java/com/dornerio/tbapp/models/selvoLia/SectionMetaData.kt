/*
 * Holds a section's availableFrom and completeBy values as nullable plain strings.
 */
package com.dornerio.tbapp.models.selvoLia

data class SectionMetaData(
    val availableFrom : String?,
    val completeBy : String?
)

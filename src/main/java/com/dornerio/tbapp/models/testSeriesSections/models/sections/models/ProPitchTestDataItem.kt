/*
 * Holds mutable text. Every field defaults to empty, so a no-argument constructor also exists.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

data class ProPitchTestDataItem(
    var ctaText: String = "",
    var headingText: String = "",
    var testSeriesName: String = ""
)

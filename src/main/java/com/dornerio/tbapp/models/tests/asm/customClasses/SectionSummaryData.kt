/*
 * Mutable pair of an Int itemName and a String itemValue, defaulting to zero and empty.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class SectionSummaryData(
    var itemName: Int = 0,
    var itemValue: String = "",
)

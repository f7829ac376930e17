/*
 * Names a section and holds its AttemptedSectionData list, which, unlike sectionName, cannot be
 * reassigned.
 */
package com.dornerio.tbapp.models.tests.asm.customClasses

data class AttemptedSectionsSummaryData(var sectionName: String ="", val list: List<AttemptedSectionData>)

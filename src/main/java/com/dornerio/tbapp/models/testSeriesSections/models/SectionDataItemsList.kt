package com.dornerio.tbapp.models.testSeriesSections.models

/**
 * The rows shown for one super section.
 */
data class SectionDataItemsList(
    val sectionsList: ArrayList<Any>,
    val superSectionId: String
)

package com.dornerio.tbapp.models.testSeriesSections.models

/**
 * A section row inside a super section: its name, test count text, free tests, and whether it
 * needs Pass Pro.
 */
data class SectionDataItemForSuperSectionList(
    val id: String?,
    val title: String?,
    val count: String,
    val isPro: Boolean,
    val freeTestCount: Int,
    val index: Int,
    val superSectionId: String?
)

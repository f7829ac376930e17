/*
 * Passes all six arguments, in the same order, straight to getSubSectionTestsResponse and starts
 * no coroutine of its own.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

internal suspend fun SectionRepo.getSubSectionTestsResponseAsync(
    isFlagged: Boolean,
    sectionName: String,
    sectionId: String,
    subsectionId: String,
    page: Int,
    pageSize: Int
): SectionSubsectionTestsResponse? = getSubSectionTestsResponse(
    isFlagged,
    sectionName,
    sectionId,
    subsectionId,
    page,
    pageSize
)

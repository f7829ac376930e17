/*
 * Passes its five arguments unchanged to getSubmittedTestsResponse and returns that result within
 * the caller's coroutine, starting nothing concurrent. Because the declared return type is
 * nullable, callers of this wrapper must check for null.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection

internal suspend fun SectionRepo.getSubmittedTestsResponseAsync(
    sectionId: String,
    section: Section,
    subsection: Subsection,
    page: Int,
    pageSize: Int
): SubmittedTestsResponse? = getSubmittedTestsResponse(
    sectionId,
    section,
    subsection,
    page,
    pageSize
)

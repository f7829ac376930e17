/*
 * Requests all programs from the repo's courses API with the given flag and the repo's selected
 * filter.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

class ProgramCategoriesFetch(
    private val repo: TestBookSelectRepo,
    private val flag: Boolean
) {

    suspend fun fetch(): CourseCategoriesContent? {
        // Returns null, and makes no request, when coursesApi is null.
        return repo.coursesApi?.getAllPrograms(
            "",
            flag,
            0,
            0,
            true,
            true,
            repo.selectedFilter
        )
    }
}

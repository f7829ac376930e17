/*
 * Fetches every program, with products and categories included, using the shared repo's skill flag
 * and course tag.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

class AllProgramsFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): CourseCategoriesContent? {
        // Yields null without making any request when coursesApi is null.
        return repo.coursesApi?.getAllPrograms(
            null,
            isSkill = repo.isSkill,
            0L,
            includeProducts = true,
            includeCategories = true,
            courseTabHighlights = repo.courseTag
        )
    }
}

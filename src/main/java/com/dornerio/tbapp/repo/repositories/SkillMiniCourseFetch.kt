/*
 * Requests all programs from the courses API with "skillMiniCourse" as the first argument, along
 * with the caller's flag and the repo's selected filter.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

class SkillMiniCourseFetch(
    private val repo: TestBookSelectRepo,
    private val flag: Boolean
) {

    suspend fun fetch(): CourseCategoriesContent? {
        // Returns null, and makes no request, when coursesApi is null.
        return repo.coursesApi?.getAllPrograms(
            "skillMiniCourse",
            flag,
            0,
            0,
            true,
            false,
            repo.selectedFilter,
            false
        )
    }
}

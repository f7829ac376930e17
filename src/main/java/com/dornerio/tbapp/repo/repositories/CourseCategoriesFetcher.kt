/*
 * Fetches course categories from the course repository, passing the shared repo's skill flag and
 * category tag on each call.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory

class CourseCategoriesFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): CourseCategory {
        return repo.courseRepo.getCourseCategory(
            isSkill = repo.isSkill,
            categoryTab = repo.categoryTag
        )
    }
}

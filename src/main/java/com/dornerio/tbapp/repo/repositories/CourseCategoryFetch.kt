/*
 * Wraps the course repository's category request as a callable use case, passing along the shared
 * repository's current base-URL choice.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory

class CourseCategoryFetch(
        private val repo: TestBookSelectRepo
)  {
    suspend operator fun invoke(): CourseCategory  {
        return repo.courseRepo.getCourseCategories(isNewBaseUrl = repo.isNewBaseUrl())
    }
}

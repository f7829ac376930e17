/*
 * Requests course categories from courseRepo with "skillMiniCourse" as the first argument, along
 * with the caller's name, time, limit and flag.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent

class SkillMiniCourseRepoFetch(
    private val repo: TestBookSelectRepo,
    private val categoryName: String?,
    private val curTime: Long,
    private val limit: Int,
    private val flag: Boolean
) {

    suspend fun fetch(): CourseCategoriesContent {
        // selectedFilter is read from the repo when fetch runs, not when this object is built.
        return repo.courseRepo.getCourseCategories("skillMiniCourse", categoryName, curTime, limit, true, false, repo.selectedFilter, flag, false)
    }
}

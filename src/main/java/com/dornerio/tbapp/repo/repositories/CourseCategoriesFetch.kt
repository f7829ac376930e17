/*
 * Offers two course-category lookups on the repository. invoke reads the skill mode and selected
 * type from the repo when it is called, while fetch uses the name, time and limit given to the
 * constructor.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategoriesContent
import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory

class CourseCategoriesFetch(
    private val repo: TestBookSelectRepo,
    private val categoryName: String?,
    private val curTime: Long,
    private val limit: Int
) {

    /**
     * Fetches course categories using CourseRepo.
     */
    constructor(repo: TestBookSelectRepo) : this(repo, null, 0L, 0)

    suspend operator fun invoke(): CourseCategory? {
        return repo.getCourseRepo().getCourseCategory(repo.isSkillMode(), repo.getSelectedType())
    }

    suspend fun fetch(): CourseCategoriesContent {
        // With the secondary constructor, this call sends a null categoryName, a curTime of 0 and
        // a limit of 0.
        return repo.courseRepo.getCourseCategories("", categoryName, curTime, limit, false, true)
    }
}

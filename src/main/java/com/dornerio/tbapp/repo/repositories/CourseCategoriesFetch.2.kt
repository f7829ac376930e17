package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.courseCategory.CourseCategory

/**
 * Fetches course categories using CourseRepo.
 */
class CourseCategoriesFetch(
    private val repo: TestBookSelectRepo
) {
    /**
     * Skill mode and selected type are read at call time, not captured at construction.
     */
    suspend operator fun invoke(): CourseCategory? {
        return repo.getCourseRepo().getCourseCategory(repo.isSkillMode(), repo.getSelectedType())
    }
}

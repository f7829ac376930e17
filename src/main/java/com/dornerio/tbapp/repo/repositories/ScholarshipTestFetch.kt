/*
 * Fetches the scholarship test of type skill or select, chosen by the repo's skill mode.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest

class ScholarshipTestFetch(private val repo: TestBookSelectRepo) {

    suspend operator fun invoke(): ScholarshipTest? {
        val type = if (repo.isSkillMode()) {
            "skill"
        } else {
            "select"
        }
        // Yields null when getCoursesApi returns null.
        return repo.getCoursesApi()?.getScholarshipTest(
            type = type
        )
    }
}

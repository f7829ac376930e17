package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest

class ScholarshipTestFetch(
    private val repo: TestBookSelectRepo
) {
    /**
     * Returns null when coursesApi is null; forNewApp is "skill" or "select".
     */
    suspend operator fun invoke(): ScholarshipTest? {
        return repo.coursesApi?.getScholarshipTest(
            forNewApp = if (repo.isNewBaseUrl()) "skill" else "select"
        )
    }
}

/*
 * Fetches the skill landing data; the result is null when the repo's coursesApi is null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.response.SkillLandingResponse

class SkillLandingFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): SkillLandingResponse? {
        return repo.coursesApi?.getSkillLanding()
    }
}

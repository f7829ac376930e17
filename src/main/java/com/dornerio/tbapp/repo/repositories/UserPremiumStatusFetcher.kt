/*
 * Fetches the user's premium status from the student repository, scoped by the shared repo's skill
 * flag.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse

class UserPremiumStatusFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): TbSelectUserPremiumStatusResponse {
        return repo.studentRepo.fetchPremiumStatus(repo.isSkill)
    }
}

/*
 * Fetches the referral card, choosing the product id from the repo's skill flag.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class ReferralCardFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): ReferralCardResponse {
        val productId = if (repo.isSkill) "skillCourse" else "select"
        // The first two arguments are empty strings, and isSkill is passed again alongside the
        // chosen id.
        return repo.referralsRepo.getReferralCard("", "", productId, repo.isSkill)
    }
}

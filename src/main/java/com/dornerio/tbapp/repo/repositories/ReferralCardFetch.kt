/*
 * Fetches the referral card, choosing its type from the repo's skill flag.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class ReferralCardFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): ReferralCardResponse? {
        val type = if (repo.isSkill) {
            "skillCourse"
        } else {
            "select"
        }
        // The same skill flag is also passed as the final argument.
        return repo.referralsRepo.getReferralCard(
            "",
            "",
            type,
            repo.isSkill
        )
    }
}

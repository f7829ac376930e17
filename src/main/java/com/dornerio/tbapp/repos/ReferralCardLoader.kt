/*
 * Fetches the referral card through a referrals repo derived from the shared repo, with
 * "testSeries" as the last argument.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class ReferralCardLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): ReferralCardResponse {
        val referralsRepo = getReferralsRepo(repo)
        return referralsRepo.getReferralCard("", "", "testSeries")
    }
}

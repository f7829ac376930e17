package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class ReferralCardFetch (
    private val repo: TestBookSelectRepo
) {
    /**
     * The forNewApp value follows isNewBaseUrl: "skillCourse" on the new base URL, otherwise
     * "select".
     */
    suspend operator fun invoke() : ReferralCardResponse = repo.referralsRepo.getReferralCard(
            type = "",
            referralCode = "",
            forNewApp = if (repo.isNewBaseUrl()) "skillCourse" else "select",
            newApi = repo.isNewBaseUrl()
    )

}

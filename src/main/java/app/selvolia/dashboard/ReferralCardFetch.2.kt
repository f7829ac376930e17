/*
 * Requests the referral card from the repo's referrals repository, passing two empty strings and
 * then the fixed string "testSeries".
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

internal class ReferralCardFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): ReferralCardResponse =
        repo.getReferralsRepo().getReferralCard(
            "",
            "",
            "testSeries"
        )
}

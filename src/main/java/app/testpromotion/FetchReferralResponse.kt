/*
 * Fetches the referral card response by passing the stored super group id and isFeed flag
 * unchanged to the repository.
 */
package app.testpromotion

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class FetchReferralResponse(
    private val testPromotionRepo: TestPromotionRepo,
    private val superGroupId: String,
    private val isFeed: Boolean
) {

    suspend operator fun invoke(): ReferralCardResponse = testPromotionRepo.getReferralResponse(superGroupId, isFeed)
}

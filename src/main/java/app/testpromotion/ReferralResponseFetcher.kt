/*
 * Fetches the referral card from the promotion repository for a zone row and the isSmartQi flag.
 */
package app.testpromotion

import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse

class ReferralResponseFetcher(
    private val promotionRepo: TestPromotionRepo,
    private val zoneRow: String,
    private val isSmartQi: Boolean
) {
    suspend fun fetch(): ReferralCardResponse {
        return promotionRepo.getReferralCardOf(zoneRow, isSmartQi)
    }
}

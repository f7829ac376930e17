/*
 * Fetches the user's Select premium status through the student repository that the promotion
 * repository supplies.
 */
package app.testpromotion

import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse

class SelectUserStatusFetcher(private val promotionRepo: TestPromotionRepo){
    suspend fun fetch(): TbSelectUserPremiumStatusResponse{
        return promotionRepo.getStudentRepoOf().fetchSelectUserStatus()
    }
}

/*
 * Fetches the user's Tb Select premium status response from the repository through a suspending
 * invoke.
 */
package app.testpromotion

import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse

class FetchTbSelectUserStatus(
    val testPromotionRepo: TestPromotionRepo
) {

    suspend operator fun invoke(): TbSelectUserPremiumStatusResponse =
        testPromotionRepo.getTbSelectStatusOfTheUser()
}

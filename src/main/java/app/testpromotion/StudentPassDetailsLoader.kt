/*
 * Suspends while fetching the user's pass details through the student repo that TestPromotionRepo
 * exposes for the given repo.
 */
package app.testpromotion

import com.dornerio.tbapp.models.events.UserPassDetailsData

/**
 * Loads the student's pass details.
 */
private suspend fun studentPassDetailsLoader(testPromotionRepo: TestPromotionRepo): UserPassDetailsData {
    val studentRepo = TestPromotionRepo.getStudentRepoOf(testPromotionRepo)
    return studentRepo.fetchUserPassDetails()
}

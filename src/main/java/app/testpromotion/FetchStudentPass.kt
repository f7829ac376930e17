/*
 * Returns the student's pass details from the repository; it makes the same repository call as
 * FetchStudentPassDetails.
 */
package app.testpromotion

import com.dornerio.tbapp.models.events.UserPassDetailsData

class FetchStudentPass(
    val testPromotionRepo: TestPromotionRepo
) {
    suspend operator fun invoke(): UserPassDetailsData = testPromotionRepo.getStudentPassDetails()
}

/*
 * Returns the student's pass details from the repository, the same call that FetchStudentPass
 * makes.
 */
package app.testpromotion

import com.dornerio.tbapp.models.events.UserPassDetailsData

class FetchStudentPassDetails(
    val testPromotionRepo: TestPromotionRepo
) {
    suspend operator fun invoke(): UserPassDetailsData = testPromotionRepo.getStudentPassDetails()
}

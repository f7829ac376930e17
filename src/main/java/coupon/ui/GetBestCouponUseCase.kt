/*
 * Gets the best coupon for a goal and returns only the first coupon in the response. Any failure,
 * in the request or in reading the result, gives null instead of an exception.
 */
package coupon.ui

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo

class GetBestCouponUseCase(
    private val superCommonRepo: SuperCommonRepo
) {
    suspend operator fun invoke(
        goalId: String
    ): Coupon?{
        val result = try {
            superCommonRepo.getBestCoupon(goalId = goalId)
        } catch (e : Exception){
            e.printStackTrace()
            // A failed request returns null right away, so the second block only runs when there
            // is a result.
            return null
        }

        return try {
            // An empty or null coupon list also gives null.
            result.data.coupons?.firstOrNull()
        } catch (e : Exception){
            e.printStackTrace()
            null
        }
    }
}

package com.dornerio.tbapp.models.scholarshipTest.rewards

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.model.course.Product

/**
 * The reward a scholarship test gives the student: its kind and amount, the coupon that carries it
 * and the product it is for.
 */
data class ScholarshipRewards(
    val data: Data?
) {
    data class Data(
        val summary: Summary?,
        val coupon: Coupon?,
        val product: Product?
    )

    data class Summary(
        val scholRewardType: String?,
        val scholReward: String?
    )
}

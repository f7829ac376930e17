/*
 * Pairs a goal identifier with that goal's aggregated student review data.
 */
package com.dornerio.tbapp.models.tb_super.reviews

data class GoalReviews(
    val studentReviews: StudentReviews,
    val goalId: String
)

package com.dornerio.tbapp.models.referral

/**
 * The referral coupon card of a referred student: the course the referral was for (empty when the
 * card offers a pass instead) and the referral's discount percentage.
 */
data class ReferredUser(
    val courseId: String,
    val percentage: String
)

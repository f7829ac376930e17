/*
 * Carries review entries alongside their count, average rating and student total; the list itself
 * may be null.
 */
package com.dornerio.tbapp.models.tb_super.reviews

import com.dornerio.tbapp.models.tb_super.faculty.Review

data class StudentReviews(
    val reviews: List<Review>?,
    val totalReviews: Int,
    val averageRating: Double,
    val totalStudents: Int
)

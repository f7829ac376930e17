package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

/**
 * A product's student reviews: the average rating and the reviews themselves.
 */
data class UserReviewData(
    @SerializedName("avgRating")
    val avgRating: Double = 0.0,
    @SerializedName("reviews")
    val reviews: List<ReviewData>? = null
)

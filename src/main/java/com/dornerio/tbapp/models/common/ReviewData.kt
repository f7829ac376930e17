package com.dornerio.tbapp.models.common

import app.json.annotations.AlternateNames

/**
 * Each alternate name is the same as its property's own name.
 */
data class ReviewData(
    @AlternateNames("reviewerName")
    val reviewerName: String,
    @AlternateNames("reviewHeading")
    val reviewHeading: String,
    @AlternateNames("reviewDescription")
    val reviewDescription: String,
    @AlternateNames("ratingStars")
    val ratingStars: Int
)

/*
 * Holds one review; each @SerializedName fixes the JSON key, so renaming a Kotlin property does
 * not change which key is read or written.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class ReviewData(
    @SerializedName("reviewerName")
    val reviewerName: String,
    @SerializedName("reviewHeading")
    val reviewHeading: String,
    @SerializedName("reviewDescription")
    val reviewDescription: String,
    @SerializedName("ratingStars")
    val ratingStars: Int
)

package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so a student entry may arrive without a video or thumbnail URL.
 */
@Keep
data class HappyStudent(
    @AlternateNames("description") val description: String?,
    @AlternateNames("name") val name: String?,
    @AlternateNames("videoThumbnailUrl") val videoThumbnailUrl: String?,
    @AlternateNames("videoUrl") val videoUrl: String?
)

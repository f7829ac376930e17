package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The popular targets of an exam category.
 */
@Keep
data class PopularCourses(
    @SerializedName("data")
    val data: Data?
)

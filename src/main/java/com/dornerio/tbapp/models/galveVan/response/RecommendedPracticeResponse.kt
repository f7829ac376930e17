package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Practices recommended to the student.
 */
@Keep
data class RecommendedPracticeResponse(
    @SerializedName("practices")
    val practices: List<Practice>? = null
)

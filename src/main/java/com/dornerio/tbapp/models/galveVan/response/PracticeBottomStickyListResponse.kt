package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The number of practice questions shown in the sticky bar at the bottom of the practice page.
 */
@Keep
data class PracticeBottomStickyListResponse(
    @SerializedName("questionCount")
    val questionCount: Int = 0
)

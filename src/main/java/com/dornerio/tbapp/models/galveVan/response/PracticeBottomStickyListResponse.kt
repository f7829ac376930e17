package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The common data of the practice page: under "data", the number of practice questions shown in
 * the sticky bar at the bottom of the page.
 */
@Keep
data class PracticeBottomStickyListResponse(
    @SerializedName("data")
    val data: PracticeBottomStickyData? = null
)

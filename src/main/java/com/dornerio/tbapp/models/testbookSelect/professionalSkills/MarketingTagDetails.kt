package com.dornerio.tbapp.models.testbookSelect.professionalSkills

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A marketing tag shown on a skill course's header.
 */
@Keep
data class MarketingTagDetails(
    @SerializedName("title")
    val title: String?
)

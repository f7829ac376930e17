package com.dornerio.tbapp.models.testbookSelect.professionalSkills

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketingTags(
    @SerializedName("learnSkill")
    val learnSkill: String = ""
) {
    /** The course rating shown on the skill course header. */
    @SerializedName("rating")
    val rating: String? = null

    /** The extra tags shown on the skill course header. */
    @SerializedName("extraTags")
    val extraTags: List<MarketingTagDetails>? = null
}

package com.dornerio.tbapp.models.testbookSelect.professionalSkills

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketingTags(
    @SerializedName("learnSkill")
    val learnSkill: String = ""
)

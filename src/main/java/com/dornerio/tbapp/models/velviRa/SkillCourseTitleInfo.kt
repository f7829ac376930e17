package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.MarketingTagDetails

/**
 * The title row of a skill course page: name, rating, label, marketing tags and logo.
 */
@Keep
data class SkillCourseTitleInfo(
    val id: String,
    val title: String,
    val rating: String?,
    val label: String,
    val extraTags: List<MarketingTagDetails>?,
    val courseLogo: String?
)

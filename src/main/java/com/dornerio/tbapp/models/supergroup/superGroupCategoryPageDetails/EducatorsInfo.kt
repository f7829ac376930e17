package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import androidx.annotation.Keep

/** A top educator of a super group's category page: name, short bio and photo. */
@Keep
data class EducatorsInfo(
    val name: String? = null,
    val bio: String? = null,
    val image: String? = null
)

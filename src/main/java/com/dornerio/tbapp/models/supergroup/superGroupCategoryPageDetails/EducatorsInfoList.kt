package com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails

import androidx.annotation.Keep

/** The top educators row of a category page. */
@Keep
data class EducatorsInfoList(
    val educatorsInfo: List<EducatorsInfo>
)

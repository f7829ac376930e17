package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * The short description row of a course page.
 */
@Keep
data class ShortDescriptionItem(
    val shortDescription: String
)

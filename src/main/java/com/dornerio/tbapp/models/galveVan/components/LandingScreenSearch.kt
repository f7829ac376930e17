package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * The search bar row of a landing list. A tap opens the search only when action is 1.
 */
@Keep
data class LandingScreenSearch(
    val hint: String,
    val type: Int = 0,
    val action: Int = 1
)

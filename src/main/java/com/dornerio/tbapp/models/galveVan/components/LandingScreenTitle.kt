package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A section title of a landing list. The flag is passed by the practice sections (continue,
 * suggested, all chapters); the title rows read only the title.
 */
@Keep
data class LandingScreenTitle(val title: String = "", val isPracticeSection: Boolean = false)

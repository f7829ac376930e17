package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * A section title of a chapter list with a subtitle line under it.
 */
@Keep
data class LandingScreenTitlewithSubtitle(val title: String = "", val subtitle: String = "")

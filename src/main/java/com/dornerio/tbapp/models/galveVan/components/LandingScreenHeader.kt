/*
 * A landing list's header row, holding only a title, empty by default.
 */
package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

@Keep
data class LandingScreenHeader(val title: String = "")

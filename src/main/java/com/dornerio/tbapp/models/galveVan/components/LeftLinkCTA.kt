/*
 * Immutable holder for an id, title and icon, each defaulting to an empty string.
 */
package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

@Keep
data class LeftLinkCTA(
    val id: String = "",
    val title: String = "",
    val icon: String = ""
)

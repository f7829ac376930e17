package com.dornerio.tbapp.models.galveVan.components

import androidx.annotation.Keep

/**
 * One choice of a radio list (a study group): its id, title, subtitle and whether it is selected.
 */
@Keep
data class SimpleRadio(
    val id: String,
    val title: String,
    val subtitle: String,
    var isSelected: Boolean = false
)

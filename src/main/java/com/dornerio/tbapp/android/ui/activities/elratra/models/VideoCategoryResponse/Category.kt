/*
 * Holds one category record; @Keep stops code shrinking from removing or renaming the class or its
 * properties.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse

import androidx.annotation.Keep

@Keep
data class Category(
    val _id: String,
    val color: String,
    val icon: String,
    val name: String,
    val order: Int,
    val sort: String,
    val sortOrder: String,
    val type: String
)

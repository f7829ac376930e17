/*
 * A category of filter items read from JSON key items, plus a selection flag.
 */
package com.example.filter_dialog.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterCategory(
    @SerializedName("items")
    val filterItems: List<FilterItem>,
    val type: String,
    var isSelected: Boolean = false
)

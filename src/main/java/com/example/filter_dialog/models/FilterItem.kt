/*
 * A filter option with parsed fields, nullable parent ids, and local selection, count and search
 * text.
 */
package com.example.filter_dialog.models

import androidx.annotation.Keep

@Keep
data class FilterItem(
    val _id: String,
    val count: Int,
    val name: String,
    val parId: List<String>?,
    var type: String,
    var isSelected: Boolean = false,
    var selectionCount: Int = 0,
    var searchedText: String = ""
)

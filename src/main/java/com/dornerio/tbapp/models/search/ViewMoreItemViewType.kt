/*
 * Immutable value holder; only stringResId and id must be given, the rest have defaults.
 */
package com.dornerio.tbapp.models.search

data class ViewMoreItemViewType(
    val stringResId: Int,
    val id: String,
    val type: String = "",
    val isForExpandedSubjectLists: Boolean = false,
    val remainingTags: Int = 0,
    val showViewMore: Boolean = true
)

package com.dornerio.tbapp.models.masterclassmodule

/**
 * The "view more" row at the end of a list: its label (a string resource, or stringValue), and
 * the goal the list belongs to.
 */
class ViewMoreModel(
    text: Int,
    val stringValue: String = "",
    val goalId: String? = null,
    val goalTitle: String? = null
) {
    val stringId: Int = text
}

/*
 * Holds a tag's name, a changeable id and a selection flag that starts false.
 */
package com.dornerio.tbapp.models.tb_super.tag_stats

data class TagStatsModel(
        val tagName: String,
        var tagId: String,
        var isSelected: Boolean = false
)

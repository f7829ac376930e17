package com.dornerio.tbapp.models.dnd.tag

import androidx.annotation.StringRes

/**
 * The heading row above a group of doubt tags; tagType names the group ("SUGGESTION", "OTHER",
 * "RELATED", "SEARCH").
 */
data class DoubtTagHeading(
    @StringRes val title: Int,
    val tagType: String
)

package com.dornerio.tbapp.models.dnd.tag

import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag

/**
 * One group of doubt tags, shown as chips under its DoubtTagHeading of the same tagType.
 */
data class DoubtTags(
    val tags: ArrayList<DoubtTag>?,
    val tagType: String
)

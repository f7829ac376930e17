package com.dornerio.tbapp.models.doubts

import com.dornerio.tbapp.DoubtItemViewType

/**
 * The mains answer-writing page: its tags (led by "All" when there are several), the answers for
 * the selected tag, and that tag.
 */
data class MainsAnswerGenericResponse(
    val tags: ArrayList<GenericTag>,
    val results: List<DoubtItemViewType>,
    val selectedTag: String
)

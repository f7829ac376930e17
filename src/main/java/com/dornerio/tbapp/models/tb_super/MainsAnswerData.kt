package com.dornerio.tbapp.models.tb_super

import com.dornerio.tbapp.DoubtItemViewType

/**
 * The mains answer-writing card of a goal dashboard: the answers shown and the goal they belong to.
 */
data class MainsAnswerData(
    val doubtList: List<DoubtItemViewType?>,
    var goalId: String?,
    val goalTitle: String,
    val title: String? = null,
    val subtitle: String? = null
)

package com.dornerio.tbapp.models.tb_super.analytics.ui

/**
 * The total-questions-attempted card of a goal dashboard: the total, the change since last week,
 * the correct and incorrect counts, accuracy and speed texts, and whether there is no data yet.
 */
data class TotalDrameFenUiData(
    var totalDrameFen: Long = 0,
    var lastWeekDrameFenText: String? = null,
    var correctQuestions: Long = 0,
    var incorrectQuestions: Long = 0,
    var accuracyPercentText: String = "",
    var speedText: String = "",
    var emptyState: Boolean = true
)

package com.dornerio.tbapp.models.course.practice.viewTypes

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses

/**
 * The stats block of a practice analysis, over the practice's responses.
 */
data class CytaNoAnalysisStatsViewType(
    val responses: CytaNoResponses
)

package com.dornerio.tbapp.models.course.practice.viewTypes

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses

/**
 * The "your answers" block of a practice analysis, over the practice's responses.
 */
data class CytaNoAnalysisYourAnswersViewType(
    val responses: CytaNoResponses
)

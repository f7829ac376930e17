package com.dornerio.tbapp.models.course.practice.viewTypes

import com.dornerio.tbapp.models.course.cytaNoSummary.Marks

/** Header row of the practice analysis: the student's name and the marks secured. */
data class CytaNoAnalysisHeaderViewType(
    val name: String,
    val marksSecured: Marks?
)

package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/** The student's strength in each chapter of a subject, for a target. */
@Keep
data class ChaptersStrengthData(
    val chapters: ArrayList<StrengthAnalysisData>?
)

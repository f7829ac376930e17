package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/** The student's AI practices of one status (in progress or submitted) for some chapters. */
@Keep
data class AIPracticeStatusResponse(
    val result: ArrayList<AIPracticeStatus?>?
)

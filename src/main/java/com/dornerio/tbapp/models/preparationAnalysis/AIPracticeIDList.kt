package com.dornerio.tbapp.models.preparationAnalysis

import androidx.annotation.Keep

/** The ids of the AI practices made for a chapter. */
@Keep
data class AIPracticeIDList(
    val practices: List<String>?
)

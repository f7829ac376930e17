package com.dornerio.tbapp.models.questionAnswersPage

import androidx.annotation.Keep

/** The related MCQ topics of a subject (its tags). */
@Keep
data class MoreRelatedMcqResponse(
    val data: Data
) {
    @Keep
    data class Data(
        val tags: List<RelatedMcq>?
    )
}

package com.dornerio.tbapp.models.questionAnswersPage

import androidx.annotation.Keep

/** A related MCQ topic listed under a question's answers: its id and title. */
@Keep
data class RelatedMcq(
    val _id: String?,
    val title: String?
)

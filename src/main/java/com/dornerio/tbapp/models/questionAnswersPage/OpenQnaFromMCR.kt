package com.dornerio.tbapp.models.questionAnswersPage

/** A question to open on the questions-and-answers page; isMcq says whether it is a multiple-choice one. */
data class OpenQnaFromMCR(
    val questionId: String,
    val isMcq: Boolean
)

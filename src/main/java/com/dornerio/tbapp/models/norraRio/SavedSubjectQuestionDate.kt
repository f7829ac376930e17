package com.dornerio.tbapp.models.norraRio

/**
 * A header row between saved questions: a month, or a fixed heading such as "recently saved"
 * when isMonthHeader is false.
 */
data class SavedSubjectQuestionDate(
    val date: String,
    val isMonthHeader: Boolean = true
)

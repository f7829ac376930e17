/*
 * One answer option, pairing the text shown as its prompt with its value.
 */
package com.dornerio.tbapp.models.questionAnswersPage

data class AnswersOptions(
    val prompt: String,
    val value: String
)

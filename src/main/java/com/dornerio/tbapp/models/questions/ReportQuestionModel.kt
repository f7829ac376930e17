package com.dornerio.tbapp.models.questions

/**
 * A question report: the question, the test or module it is in, the chosen problem types and
 * the text given with them.
 */
data class ReportQuestionModel(
    val quesId: String?,
    val moduleId: String?,
    val types: List<String>,
    val value: String?,
    val quesLandCode: String?,
    val moduleType: String?
)

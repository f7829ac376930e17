/*
 * Holds one evaluation: evaluator, feedback, accept status, marks and an evaluated file with its
 * size.
 */
package com.dornerio.tbapp.models.select.assignment.summary

import androidx.annotation.Keep

/**
 * evaluatedFile and evaluatedFileSize have no defaults, so Kotlin callers must pass both.
 */
@Keep
data class Evaluation(
    val evaluatedBy: EvaluatedBy? = null,
    val feedback: String? = null,
    val acceptStatus: String? = null,
    val marks: Int? = null,
    val isEvaluated: Boolean? = null,
    val evaluatedFile: String?,
    val evaluatedFileSize: Long?
)

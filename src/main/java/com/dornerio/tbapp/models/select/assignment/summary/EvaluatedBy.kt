/*
 * Records the evaluator and when it was added, as nullable raw strings.
 */
package com.dornerio.tbapp.models.select.assignment.summary

import androidx.annotation.Keep

@Keep
data class EvaluatedBy(
    val owner: String? = null,
    val addedOn: String? = null
)

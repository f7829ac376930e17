/*
 * Holds nullable counts of correct, incorrect and skipped attempts.
 */
package com.dornerio.tbapp.models.selvoLia

data class AttemptInfo(

    val correct: Int?,
    val incorrect: Int?,
    val skipped: Int?,
)

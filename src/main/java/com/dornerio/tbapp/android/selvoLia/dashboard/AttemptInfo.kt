/*
 * Carries three nullable counts, split into correct, incorrect and skipped; any of them may be
 * absent.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class AttemptInfo (
        val correct: Int?,
        val incorrect: Int?,
        val skipped: Int?,
)

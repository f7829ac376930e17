/*
 * Holds four nullable counts (correct, incorrect, partial, skipped), each defaulting to null.
 */
package com.dornerio.tbapp.models.testbookSelect.response

data class AttemptInfo(
	val correct: Int? = null,
	val incorrect: Int? = null,
	val partial: Int? = null,
	val skipped: Int? = null
)

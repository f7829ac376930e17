/*
 * Pairs a question's text value with a flag for the MAMCQ kind.
 */
package com.dornerio.tbapp.models.tests.attempt

import androidx.annotation.Keep

@Keep
data class GenericQuestionData(
    var value: String = "",
    var isMAMCQ: Boolean = false
)

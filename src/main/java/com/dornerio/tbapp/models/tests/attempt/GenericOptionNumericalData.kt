/*
 * Holds the typed answer to a numerical question as text, with its question id and section.
 */
package com.dornerio.tbapp.models.tests.attempt

import androidx.annotation.Keep

@Keep
data class GenericOptionNumericalData(
    var userAnswer: String = "",
    var questionId: String = "",
    var sectionNumber: Int = 0,
    var questionDetails: String = ""
)

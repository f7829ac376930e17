/*
 * Holds a non-numerical attempt question: its text, options, section, marked options and flags for
 * its kind and for a language change.
 */
package com.dornerio.tbapp.models.tests.attempt

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.asm.Option

/**
 * isLangChanged has no default, so each caller must pass it.
 */
@Keep
data class GenericOptionNonNumericalData(
    var question: String = "Error: Question Not Received. \nWrite to us at support@mail.example",
    var options: MutableList<Option> = mutableListOf(),
    var sectionNumber: Int = 0,
    var markedOption: MutableList<String> = arrayListOf(),
    var questionId: String = "",
    var isMCQ: Boolean = false,
    var isMAMCQ: Boolean = false,
    var isLangChanged: Boolean
)

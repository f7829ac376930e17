package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Counts are Floats defaulting to 0 but stay nullable, so a JSON null still overrides the default
 * and readers must handle null.
 */
@Keep
data class Questions(
    @c_2("correct")
    var correct: Float? = 0F,
    @c_2("incorrect")
    var incorrect: Float? = 0F,
    @c_2("partial")
    var partial: Float? = 0F,
    @c_2("skipped")
    var skipped: Float? = 0F,
    @c_2("skipOptionSelected")
    var skipOptionSelected: Float? = 0F,
)

/*
 * Wraps an ordered list of strings. @Keep stops shrinking from removing or renaming it.
 */
package com.dornerio.tbapp.models.exam.examScreen

import androidx.annotation.Keep

@Keep
data class LearnTabOrder(
    val order : List<String>
)

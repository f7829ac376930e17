/*
 * Wraps the single Details object of an exam details response; @Keep protects it from code
 * shrinking.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailsResponse

import androidx.annotation.Keep

@Keep
data class Data(
    val details: Details
)

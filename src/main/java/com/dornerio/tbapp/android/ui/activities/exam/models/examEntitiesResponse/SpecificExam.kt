/*
 * Pairs an exam id with its title; the generated equality compares both.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val title: String
)

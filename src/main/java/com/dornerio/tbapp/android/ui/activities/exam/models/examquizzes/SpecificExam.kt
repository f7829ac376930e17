/*
 * Pairs an exam id with its title, both required strings.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val title: String
)

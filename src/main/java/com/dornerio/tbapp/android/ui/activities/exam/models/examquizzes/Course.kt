/*
 * A course reference made of an identifier and a title.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String,
    val title: String
)

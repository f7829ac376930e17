/*
 * A quiz category made of an identifier, a name and a count.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class Category(
    val _id: String,
    val count: Int,
    val name: String
)

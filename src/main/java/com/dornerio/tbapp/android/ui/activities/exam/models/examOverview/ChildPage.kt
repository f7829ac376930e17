/*
 * Holds one child page of an exam overview: its id and title.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examOverview

import androidx.annotation.Keep

@Keep
data class ChildPage(
        val id: String,
        val title: String
)

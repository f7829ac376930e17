/*
 * A single-field wrapper that holds one non-null OverView.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class ExamEntitiesData(
    val overView: OverView
)

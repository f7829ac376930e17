/*
 * Wraps the OverView object that forms the exam entities payload.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep
import com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse.OverView

@Keep
data class ExamEntitiesData(
    val overView: OverView
)

/*
 * Wraps the list of super groups in a covered-exams response. The list itself may be null.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoveredExamsData(
    @SerializedName("superGroup")
    val superGroup: List<SuperGroup>?
)

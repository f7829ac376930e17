package com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments

import androidx.annotation.Keep

/**
 * A course's assignments: the upcoming ones and those past their deadline or completed.
 */
@Keep
data class AssignmentList(
    val upcoming: List<Assignment>?,
    val pastOrComplete: List<Assignment>?
)

/*
 * Groups a goal id with nullable goal properties and faculty entries.
 */
package com.dornerio.tbapp.models.questionAnswersPage

import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties

/**
 * Every field is var, and isPaid defaults to false when omitted.
 */
data class QnaSuperPitchTemp(
    var goalId: String,
    var goalProperties: GoalProperties?,
    var facultyData: List<GoalFaculty?>?,
    var isPaid: Boolean = false,
    var costToDisplay: String,
)

package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty

/**
 * Faculty section of a goal page: the goal's educators, with the goal's title, heading and id, and
 * whether the goal is offered in three payments (the faculty pitch then shows its EMI line).
 */
data class SyriLinFacultyListItem(
    val facultyList: List<GoalFaculty>,
    val goalTitle: String = "",
    val heading: String = "",
    val goalId: String = "",
    val isPayIn3Available: Boolean = false
)

package com.dornerio.tbapp.models.tb_super

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponseData

/**
 * The super pitch shown on the test series analysis page: the goal the series' target maps to,
 * its courses item and the cheapest subscription text.
 */
data class SuperPitchData(
    val goalResponseData: GoalResponseData,
    val courses: SyriLinCoursesItem?,
    val cheapestSubscription: String
)

/*
 * Goal properties plus two display flags; defaults give null properties and both flags false.
 */
package com.dornerio.tbapp.models.tb_super.preferences

import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties

data class GoalPreferences(
    val goalProperties: GoalProperties? = null,
    var isCourseForYouAvailable: Boolean = false,
    var showNewCourseUI: Boolean = false
)

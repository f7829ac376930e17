package com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses

import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData

/**
 * Live courses section of a goal page: the section's pitch (title, icons, popup, CTA) and its
 * course cards.
 */
data class SyriLinLiveCoursesData(
    val featureDetails: GoalGenericPitchData,
    val listOfClasses: List<IxbeVexCardDataModel>
)

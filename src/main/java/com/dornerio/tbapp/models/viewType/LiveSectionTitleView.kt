/*
 * Pairs a title resource id with a skill-course flag that defaults to false.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep

@Keep
data class LiveSectionTitleView(val titleRes: Int, val isSkillCourse: Boolean = false)

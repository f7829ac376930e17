/*
 * Carries an Int title with three display flags, each false unless set.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

@Keep
data class FreeDemoTitle(
    val title: Int,
    val isSkillCourse: Boolean = false,
    val isFromCoursePage: Boolean = false,
    val showViewAll: Boolean = false
)

/*
 * Parcelable arguments naming one custom group by supergroup and group id, plus a skill-course
 * flag.
 */
package com.dornerio.tbapp.models.customGroups.singleGroup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built without arguments.
 */
@Parcelize
data class CustomGroupParams(
    val supergroupId: String = "",
    val customGroupId: String = "",
    val isSkillCourse: Boolean = false
) : Parcelable

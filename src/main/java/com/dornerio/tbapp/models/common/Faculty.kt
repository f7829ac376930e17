/*
 * Educator record joining an id and owner user id with profile, marketing data and promotional
 * lesson ids.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingProperties

@Keep
data class Faculty(
    val _id: String,
    val properties: FacultyProperties,
    val marketingProperties: GoalFacultyMarketingProperties,
    val promotionalLessonIds: List<String>,
    val tbUserId: String
) {
    /**
     * Shows just the id and the profile's name.
     */
    override fun toString(): String {
        return "Faculty(_id='$_id', properties=${properties.name})"
    }
}

/*
 * Immutable course id, name and five flags; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.dornerio.tbapp.models.bundles.activities

import androidx.annotation.Keep

@Keep
data class TalveFenActivityDataBundle(
        val courseId: String,
        val courseName: String,
        val isPremium: Boolean,
        val isSkillCourse: Boolean,
        val isDalteVia: Boolean = false,
        val isFreeCourse: Boolean,
        val isViewAllAssignment: Boolean = false
)

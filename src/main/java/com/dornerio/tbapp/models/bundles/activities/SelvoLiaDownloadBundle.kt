/*
 * Immutable course id with two boolean flags, neither given a default.
 */
package com.dornerio.tbapp.models.bundles.activities

data class SelvoLiaDownloadBundle(
        val courseId: String,
        val isSkillCourse: Boolean,
        val isFree: Boolean
)

/*
 * Immutable course id and name with three boolean flags, each defaulting to false.
 */
package com.dornerio.tbapp.models.bundles.activities

data class AnalyticsandLeaderBoardBundle(
        val courseId: String,
        val courseName: String,
        val isSkillCourse: Boolean = false,
        val isDalteVia: Boolean = false,
        val isFree: Boolean = false
)

/*
 * Groups a list of Target values under one popular-course wrapper.
 */
package com.dornerio.tbapp.models.onboarding.models

data class PopularCourse(
    val target: List<Target>
)

/*
 * Two flags marking a skill course or career program, both false by default.
 */
package com.dornerio.tbapp.models.course.product

data class ProductFlag(
    val isSkillCourse: Boolean = false,
    val isCareerProgram: Boolean = false,
)

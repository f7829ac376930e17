package com.dornerio.tbapp.models.calveDex

import com.dornerio.tbapp.models.velviRa.Curriculum

/**
 * The download card of a skill course page: the curriculum and the selection proof PDFs, the course
 * title they are named after, and whether the course is bought or a career program.
 */
data class CalveDexCurriculumData(
    val curriculum: Curriculum?,
    val selectionProof: Curriculum?,
    val isSkillCoursePurchased: Boolean,
    val courseTitle: String?,
    val isCareerProgram: Boolean
)

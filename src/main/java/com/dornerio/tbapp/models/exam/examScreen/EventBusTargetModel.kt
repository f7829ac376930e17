/*
 * Packs a target id, an add-or-remove flag, a position and an untyped target object into one
 * immutable record. Its companion helper turns an untyped target into a StudentTarget by checking
 * its runtime type. A StudentTarget passes through unchanged, two other Target types are mapped
 * field by field, and anything else, including null, gives null.
 */
package com.dornerio.tbapp.models.exam.examScreen

import com.dornerio.tbapp.models.students.StudentTarget

data class EventBusTargetModel(
    val targetId: String,
    val addOrRemoveExam: Int,
    val innerPosition: Int,
    val anyTarget: Any
) {
    companion object {
        const val ADD_TO_EXAM = 1
        const val REMOVE_FROM_EXAM = 0

        /**
         * In both mapping branches the pass text and colour are blank, and the group, state,
         * preparing and count fields are null.
         */
        fun convertToStudentTarget(target: Any?): StudentTarget? {
            return when (target) {
                is StudentTarget -> {
                    target
                }
                is com.dornerio.tbapp.models.onboarding.Target -> {
                    val targetId = target.id
                    // An empty super group list gives blank strings for the first two arguments
                    // instead of failing, because getOrNull(0) returns null. A missing logo also
                    // becomes blank, and missing stats give a count of 0.
                    StudentTarget(
                        target.properties.superGroupInfo.getOrNull(0)?.id
                            ?: "",
                        target.properties.superGroupInfo.getOrNull(0)?.title
                            ?: "",
                        id = targetId,
                        logo = target.properties.logo ?: "",
                        passText = "",
                        superGroupInfo = null,
                        groupInfo = null,
                        stateInfo = null,
                        studentCount = target.stats?.studentCount ?: 0,
                        title = target.properties.title,
                        colorHex = "",
                        studentPreparing = null,
                        fullTestCount = null,
                        courseQuizCount = null,
                        moduleCount = null,
                    )
                }
                is com.dornerio.tbapp.model.common.Target -> {
                    // Here stats is read without a null check, so the student count is taken
                    // straight from the source.
                    val targetId = target._id
                    // Unlike the onboarding branch, this one also carries the full super group
                    // list.
                    StudentTarget(
                        target.properties.superGroupInfo.getOrNull(0)?._id
                            ?: "",
                        target.properties.superGroupInfo.getOrNull(0)?.title
                            ?: "",
                        id = targetId,
                        logo = target.properties.logo ?: "",
                        passText = "",
                        superGroupInfo = target.properties.superGroupInfo,
                        groupInfo = null,
                        stateInfo = null,
                        studentCount = target.stats.studentCount,
                        title = target.properties.title,
                        colorHex = "",
                        studentPreparing = null,
                        fullTestCount = null,
                        courseQuizCount = null,
                        moduleCount = null,
                    )
                }
                else -> null
            }
        }
    }
}

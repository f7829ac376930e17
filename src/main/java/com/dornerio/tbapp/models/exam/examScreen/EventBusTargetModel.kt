package com.dornerio.tbapp.models.exam.examScreen

import com.dornerio.tbapp.models.students.StudentTarget

data class EventBusTargetModel(
    val targetId: String,
    val addOrRemoveExam: Int,
    val innerPosition: Int,
    val anyTarget: Any
) {
    /**
     * Values for addOrRemoveExam; one adds the target to the exam list, zero removes it.
     */
    companion object {
        const val ADD_TO_EXAM = 1
        const val REMOVE_FROM_EXAM = 0

        /**
         * Accepts any of the three target shapes and returns null for anything else, including
         * null, so callers can pass the untyped anyTarget directly.
         */
        fun convertToStudentTarget(target: Any?): StudentTarget? {
            return when (target) {
                is StudentTarget -> {
                    target
                }
                is com.dornerio.tbapp.models.onboarding.Target -> {
                    val targetId = target.id
                    // The first super group supplies the group id and title; with no super groups
                    // both fall back to empty strings.
                    StudentTarget(
                        target.properties.superGroupInfo.getOrNull(0)?.id
                            ?: "",
                        target.properties.superGroupInfo.getOrNull(0)?.title
                            ?: "",
                        target = targetId,
                        image = target.properties.logo ?: "",
                        examLogo = "",
                        studentsCount = target.stats?.studentCount ?: 0,
                        batchName = target.properties.title,
                        publicTarget = "",
                    )
                }
                is com.dornerio.tbapp.model.common.Target -> {
                    val targetId = target._id
                    // Unlike the onboarding branch, this one also carries the full super group
                    // list and the state tags.
                    StudentTarget(
                        target.properties.superGroupInfo.getOrNull(0)?._id
                            ?: "",
                        target.properties.superGroupInfo.getOrNull(0)?.title
                            ?: "",
                        target = targetId,
                        image = target.properties.logo ?: "",
                        examLogo = "",
                        targetGroups = target.properties.superGroupInfo,
                        studentsCount = target.stats.studentCount,
                        stateTags = target.properties.stateTags,
                        batchName = target.properties.title,
                        publicTarget = "",
                    )
                }
                else -> null
            }
        }
    }
}

package com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments

import androidx.annotation.Keep

/**
 * An assignment module of a skill course: its window (available from, deadline plus extra days),
 * whether it is a major one, and whether the student has submitted it (and when).
 */
@Keep
data class Assignment(
    val _id: String?,
    val entityName: String?,
    val availableFrom: String?,
    val deadline: String?,
    val extraDays: Int?,
    val isMajor: Boolean,
    val assignmentStatus: Boolean,
    val assignmentCompletedOn: String?
)

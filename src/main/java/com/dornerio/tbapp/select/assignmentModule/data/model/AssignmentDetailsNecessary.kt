/*
 * Carries an assignment's details; most fields are nullable and several are mutable, but the
 * skill-course flag, model answer file, duration and buffer time have no defaults and must be
 * supplied.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

/**
 * When omitted, multiple submissions default to allowed and timed mode defaults to off.
 */
@Keep
data class AssignmentDetailsNecessary(
    var totalMarks: String?=null,
    var type: String?=null,
    var entityName: String?=null,
    var resource: String?=null,
    val name: String?=null,
    var isMajor: Boolean?=null,
    var id:String?=null,
    var deadline:String?=null,
    var availableFrom:String?=null,
    var extraDays:Int?=null,
    var courseName: String?=null,
    val isSkillCourse: Boolean,
    val modelAnswerFile:String?,
    val multipleSubmissionsAllowed: Boolean = true,
    val assignmentDuration:Int,
    val isTimedAssignment: Boolean = false,
    val tutorialUrl: String?=null,
    val bufferSubmissionTime:Int,
    val instruction: String?= null
)

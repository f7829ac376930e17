package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.Instructor
import java.util.Calendar

/**
 * One block of the study-plan timetable: when it runs, what it shows (subject or type, colours)
 * and the state of the module behind it. timetableId is the event's index as a number string.
 */
data class TimetableEvent(
    val startFrom: Calendar,
    val endTime: Calendar,
    val subjectName: String,
    val tag: String,
    val classTitle: String,
    val moduleId: String,
    val type: String,
    val instructor: Instructor?,
    val startTime: String,
    val timetableId: String,
    val backgroundColor: Int,
    val textColor: Int,
    val classType: String,
    val questionCount: String,
    val mark: String,
    val duration: String,
    val completed: Boolean,
    val showLiveNow: Boolean,
    val isMissed: Boolean,
    val upcoming: Boolean,
    val isRescheduled: Boolean,
    val moduleName: String,
    val wasLive: Boolean,
    val isFreeLive: Boolean
)

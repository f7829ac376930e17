/*
 * Holds one quiz as immutable values: its time fields stay unparsed strings, and course, cut-offs,
 * exams and targets are nested objects.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Quizze(
    val availFrom: String,
    val availTill: String,
    val category: String,
    val categoryName: String,
    val course: CourseX,
    val cutOffs: CutOffsX,
    val description: Any,
    val duration: Int,
    val endTime: String,
    val id: String,
    val isFree: Boolean,
    val isLive: Boolean,
    val questionCount: Int,
    val servesOn: String,
    val specificExams: List<SpecificExamX>,
    val startTime: String,
    val target: List<TargetX>,
    val title: String,
    val totalAttempts: Int,
    val totalMark: Int
)

/*
 * Reports that a free lesson was viewed. The event is flagged free when any stored goal
 * subscription has the page's goal id. Its attributes are filled from the lesson, the caller's ids
 * and the current goal's category, and the event is sent through Analytics.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaFreeLessonViewedEventAttributes
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import app.analytics.events.ZalteTiaFreeLessonViewedEvent
import app.config.AppPreferences
import app.config.GoalRepository

fun sendFreeLessonViewed(lesson: LessonModel, goalId: String, instructorID: String, goalName: String, context: Context) {
    var isFree = false

    // isFree becomes true when any of the goal subscriptions has a matching goalId. A null or
    // empty list leaves it false.
    if (!AppPreferences.getGoalSubs().isNullOrEmpty()) {
        // The subscriptions are read a second time here, and the loop runs over every entry rather
        // than stopping at the first match; any match sets the flag.
        AppPreferences.getGoalSubs()?.forEach { data ->
            if (data.goalId == goalId) {
                isFree = true
            }
        }
    }

    val eventAttribute = ZalteTiaFreeLessonViewedEventAttributes()
    // Falls back to the lesson id when there is no module id.
    eventAttribute.courseId = lesson.moduleId ?: lesson.id
    eventAttribute.chapterName = lesson.lessonName
    eventAttribute.teacherName = lesson.instructorName
    // Some slots carry other values: lessonType gets the lesson id, subjectName the lesson name,
    // videoUrl the instructor id, sectionName the goal id and examName the goal name.
    eventAttribute.lessonType = lesson.id
    eventAttribute.subjectName = lesson.lessonName
    eventAttribute.isFree = isFree
    eventAttribute.duration = "Video"
    eventAttribute.lessonName = lesson.lessonName
    eventAttribute.videoUrl = instructorID
    eventAttribute.batchName = "ZalteTiaEducator"
    eventAttribute.sectionName = goalId
    eventAttribute.examName = goalName
    // An empty string is sent when there is no current goal or no category title along the chain.
    eventAttribute.goalCategory = GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""

    Analytics.trackEvent(ZalteTiaFreeLessonViewedEvent(eventAttribute),context)
}

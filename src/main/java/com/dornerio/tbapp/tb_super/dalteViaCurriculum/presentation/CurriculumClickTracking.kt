package com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation

import android.content.Context
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaRenroTroClickedEventAttributes
import events.ZalteTiaRenroTroClickedEvent

/**
 * Reports a tap on one subject of a goal course's syllabus (the course page's subject rows) as the
 * goal course's curriculum click, filled as the select course page's subject change
 * (SelectRenroTroFragment.trackZalteTiaSubjectChanged): the course, the subject tapped and the
 * course page as the screen.
 */
fun trackCurriculumClick(
    context: Context,
    subjectName: String,
    courseId: String,
    courseName: String,
    goalId: String,
    goalName: String
) {
    val attributes = ZalteTiaRenroTroClickedEventAttributes(goalId, goalName)
    attributes.setCourseId(courseId)
    attributes.setCurriculumId(courseName)
    attributes.setButtonText(subjectName)
    attributes.setScreen(subjectName)
    attributes.setLessonId("goalSubs")
    attributes.setSectionId("ZalteTiaCourse - {courseName}".replace("{courseName}", courseName))
    Analytics.trackEvent(ZalteTiaRenroTroClickedEvent(attributes), context)
}

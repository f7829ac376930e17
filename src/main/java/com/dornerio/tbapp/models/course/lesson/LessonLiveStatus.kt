package com.dornerio.tbapp.models.course.lesson

/**
 * The live status of a lesson, as the lesson explore screen holds it.
 */
class LessonLiveStatus

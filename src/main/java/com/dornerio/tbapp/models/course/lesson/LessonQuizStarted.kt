package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * Event posted when a lesson quiz is started.
 */
@Keep
class LessonQuizStarted

package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * Event posted when the student cancels a lesson quiz's automatic start.
 */
@Keep
class LessonQuizAutoStartCancelled

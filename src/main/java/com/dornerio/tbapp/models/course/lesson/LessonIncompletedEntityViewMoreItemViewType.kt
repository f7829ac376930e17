package com.dornerio.tbapp.models.course.lesson

import androidx.annotation.Keep

/**
 * The "view more" row under a course dashboard's incomplete lessons.
 */
@Keep
class LessonIncompletedEntityViewMoreItemViewType

package com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * access is nullable, so reaching isFree takes two null checks.
 */
@Keep
data class AccessObject(
    @c_2("access") var access: Access?
)

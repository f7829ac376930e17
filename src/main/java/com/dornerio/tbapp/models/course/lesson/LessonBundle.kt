package com.dornerio.tbapp.models.course.lesson

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The lesson a screen is opened for: the lesson, the course or entity it belongs to, and for
 * masterclass lessons the series and exam.
 */
@Keep
@Parcelize
data class LessonBundle(
    val lessonId: String?,
    val courseId: String? = null,
    val parentId: String? = null,
    val parentType: String? = null,
    val isNotEnrolled: Boolean = false,
    val isDemo: Boolean = false,
    val lessonName: String? = null,
    val masterclassSeriesId: String? = null,
    val masterclassExamId: String? = null
) : Parcelable

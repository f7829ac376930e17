/*
 * Pairs meta and og data for exam course content, either of which may be null. Keep stops code
 * shrinking from removing it.
 */
package com.dornerio.tbapp.models.passes.models

import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.OgExamCourseContent
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.MetaExamCourseContent
import androidx.annotation.Keep

@Keep
data class SeoExamCourseContent(
    val meta: MetaExamCourseContent?,
    val og: OgExamCourseContent?
)

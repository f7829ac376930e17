/*
 * Groups nullable meta and og parts, both of which are fieldless types.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class SeoExamCourseContent(
    val meta: MetaExamCourseContent?,
    val og: OgExamCourseContent?
)

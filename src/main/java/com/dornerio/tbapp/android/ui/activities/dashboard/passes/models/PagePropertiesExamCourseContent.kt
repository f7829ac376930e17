/*
 * Wraps an optional SeoExamCourseContent, which is null when no seo value is present.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class PagePropertiesExamCourseContent(
    val seo: SeoExamCourseContent?
)

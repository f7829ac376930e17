/*
 * Wraps an optional SeoExamCourseContent, and @Keep keeps the class through code shrinking.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep
import com.dornerio.tbapp.models.passes.models.SeoExamCourseContent

@Keep
data class PagePropertiesExamCourseContent(
    val seo: SeoExamCourseContent?
)

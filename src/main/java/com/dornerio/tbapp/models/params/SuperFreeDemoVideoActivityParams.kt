/*
 * goalId and promoEntityLessonId may be null; only promoEntityLessonId has a default, which is
 * null.
 */
package com.dornerio.tbapp.models.params

data class SuperFreeDemoVideoActivityParams(
    val goalId: String?,
    val courseId: String,
    val entityId: String,
    val promoEntityLessonId: String? = null,
    val parentType: String
)

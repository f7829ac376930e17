/*
 * Eight per-kind counts, each a nullable String, so callers must parse them before doing
 * arithmetic.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class EntityCount(
    val classes: String?,
    val discussionForum: String?,
    val doubtClass: String?,
    val liveClass: String?,
    val notes: String?,
    val quiz: String?,
    val test: String?,
    val video: String?
)

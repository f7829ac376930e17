/*
 * Holds eight nullable string counts, one per content kind, and @Keep stops code shrinking from
 * stripping or renaming these fields.
 */
package com.dornerio.tbapp.models.passes.models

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

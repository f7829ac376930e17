/*
 * Describes a practice chapter by id, name, lang, section and integer qcount, none nullable.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class PracticeChapter(
    val chapterId: String,
    val chapterName: String,
    val lang: String,
    val qcount: Int,
    val section: String
)

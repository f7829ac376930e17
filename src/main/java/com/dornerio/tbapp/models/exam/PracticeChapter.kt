/*
 * Describes a chapter by id, name, language, qcount and section, all of them read-only.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class PracticeChapter(
		val chapterId: String,
		val chapterName: String,
		val lang: String,
		val qcount: Int,
		val section: String
)

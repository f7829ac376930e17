/*
 * Immutable value pairing a chapter name and Int correct percentage with an untyped item list.
 */
package com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses

import androidx.annotation.Keep

@Keep
data class ChapterItem(val chapterName: String,
                       val questionsItem: List<Any>,
                       val correctPercentage: Int)

/*
 * Mutable holder pairing a chapter name with an open flag and an unchecked Int percentage.
 */
package com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses

data class ChapterDetailsItem(
        var chapterName: String,
        var isOpened: Boolean,
        var correctPercentage: Int
)

/*
 * Pairs an integer id with an exam name that defaults to empty.
 */
package com.dornerio.tbapp.models.targetFamilyResponse

data class ExamTitleViewType(
    val stringId: Int,
    val examName: String = ""
)

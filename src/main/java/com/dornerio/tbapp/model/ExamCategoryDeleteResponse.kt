/*
 * Delete-category reply: a success flag plus an optional message and curTime string.
 */
package com.dornerio.tbapp.model

data class ExamCategoryDeleteResponse(
    val success: Boolean,
    val message: String?,
    val curTime: String?
)

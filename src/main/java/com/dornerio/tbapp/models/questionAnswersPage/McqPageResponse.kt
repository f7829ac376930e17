/*
 * Response wrapper with the page data, a curTime string and a success flag.
 */
package com.dornerio.tbapp.models.questionAnswersPage

data class McqPageResponse(
    val data: McqPageData,
    val curTime: String,
    val success: Boolean
)

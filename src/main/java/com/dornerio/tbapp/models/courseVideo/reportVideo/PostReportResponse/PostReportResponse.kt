/*
 * Server reply to a posted video report; @Keep stops shrinking from stripping it.
 */
package com.dornerio.tbapp.models.courseVideo.reportVideo.PostReportResponse

import androidx.annotation.Keep

@Keep
data class PostReportResponse (
    val curTime:String,
    val message:String,
    val success:Boolean
)

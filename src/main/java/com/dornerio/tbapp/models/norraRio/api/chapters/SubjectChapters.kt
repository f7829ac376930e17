/*
 * Top-level chapters response that pairs success, message and curTime with the Data payload; all
 * are nullable, so check success and data before reading chapters.
 */
package com.dornerio.tbapp.models.norraRio.api.chapters

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubjectChapters(
        @field:SerializedName(value = "curTime")
        val curTime: String?,
        @field:SerializedName(value = "data")
        val `data`: Data?,
        @field:SerializedName(value = "message")
        val message: String?,
        @field:SerializedName(value = "success")
        val success: Boolean?
)

package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer for one course module (entity) request; curTime is the server time.
 */
@Keep
data class CourseModuleResponse(
    @SerializedName("curTime")
    var curTime: String?,
    @SerializedName("data")
    var data: CourseModuleDetailsData,
    @SerializedName("success")
    var success: Boolean = false,
    @SerializedName("message")
    var message: String? = null
)

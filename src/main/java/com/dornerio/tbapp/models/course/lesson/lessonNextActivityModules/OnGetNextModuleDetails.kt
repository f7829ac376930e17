/*
 * Top-level response envelope: success, message and curTime sit beside data, and data.activity
 * leads to the next module and its MiniAnalysis.
 */
package com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class OnGetNextModuleDetails(

    @SerializedName("success")
    var success: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("curTime")
    var curTime: String,

    @SerializedName("data")
    var data: Data

)

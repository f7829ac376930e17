/*
 * Gson model of a response envelope with a server time string, a CourseCategoriesContentData
 * payload, a message and a success flag, all nullable.
 */
package com.dornerio.tbapp.models.testbookSelect.courseCategory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseCategoriesContent(

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: CourseCategoriesContentData?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("success")
        val success: Boolean?
)

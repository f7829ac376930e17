/*
 * Gson envelope shaped like CourseCategoriesContent, but its data is a nullable list whose entries
 * may also be null, so callers check both.
 */
package com.dornerio.tbapp.models.testbookSelect.courseCategory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseCategory(

        @SerializedName("curTime")
        val curTime: String?,

        @SerializedName("data")
        val data: List<CourseCategoryData?>?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("success")
        val success: Boolean?
)

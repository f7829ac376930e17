/*
 * Payload with a nullable list of Course products and labels kept as a raw Gson JsonElement, which
 * callers must read themselves.
 */
package com.dornerio.tbapp.models.testbookSelect.courseCategory

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.coursesCategory.Course

@Keep
data class CourseCategoriesContentData(

        @SerializedName("products")
        val products: List<Course>?,

        @SerializedName("labels")
        val labels: JsonElement
)

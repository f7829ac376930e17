package com.dornerio.tbapp.models.selvoLia.unenrolledCourses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The classes the student has not enrolled in.
 */
@Keep
data class AllClassesData(
    @SerializedName("data")
    val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("UnenrolledClasses")
        val unenrolledClasses: List<UnenrolledClasses>? = null
    )
}

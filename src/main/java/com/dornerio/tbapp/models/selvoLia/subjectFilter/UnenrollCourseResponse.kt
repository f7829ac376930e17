package com.dornerio.tbapp.models.selvoLia.subjectFilter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to leaving a course; its callers read nothing from it.
 */
@Keep
class UnenrollCourseResponse {
    /** Whether the server left the course. */
    @SerializedName("success")
    var success: Boolean = false
}

package com.dornerio.tbapp.models.tb_super.postPurchase.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to the course redirect request (api/v2/classes/redirect/{courseId}) for a
 * delisted course.
 */
@Keep
class RedirectCourseResponse {
    /** The course the student is redirected to. */
    @SerializedName("data")
    var data: RedirectCourseData? = null
}

/*
 * Holds a parsed course access reply; paidAccount carries no annotations and is filled by
 * setPaidAccount from data.access.
 */
package com.dornerio.tbapp.model.course.access

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourseAccessResponse {

    @SerializedName("data")
    @Expose
    lateinit var data: CoursesResponseData

    @SerializedName("success")
    @Expose
    var success = false

    @SerializedName("message")
    @Expose
    lateinit var message: String

    @SerializedName("curTime")
    @Expose
    lateinit var curTime: String

    var paidAccount = false

    fun hasPaidAccount(): Boolean {
        return paidAccount
    }

    /**
     * Call only after data is set: hasPaidAccount returns false until then.
     */
    fun setPaidAccount() {
        paidAccount = data.access
    }
}

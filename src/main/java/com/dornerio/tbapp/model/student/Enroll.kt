/*
 * Maps the same success, message and curTime keys as Access but carries no data payload, and
 * absent keys keep their defaults.
 */
package com.dornerio.tbapp.model.student

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Enroll {
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean = false

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("curTime")
    var curTime: String? = null
}

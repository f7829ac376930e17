/*
 * Gson maps a JSON object's success, message, data and curTime keys onto these fields, and any
 * missing key keeps its default.
 */
package com.dornerio.tbapp.model.student

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Access {
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean = false

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Stays null when the JSON has no data key.
     */
    @Expose
    @SerializedName("data")
    var data: AccessData? = null

    @Expose
    @SerializedName("curTime")
    var curTime: String? = null
}

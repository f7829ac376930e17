/*
 * Gson model of the super group targets reply, with the same curTime, message and success envelope
 * as the trending exams reply.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuperGroupTargets_PyPResponse(
    @field:SerializedName("curTime")
    var curTime: String?,

    @field:SerializedName("data")
    var data: Data?,

    @field:SerializedName("message")
    var message: String?,

    @field:SerializedName("success")
    var success: Boolean?
) {
    /**
     * Holds the reply's list of targets.
     */
    @Keep
    data class Data(
        @field:SerializedName("targets")
        var targets: List<Target>?
    )
}

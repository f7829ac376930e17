package com.dornerio.tbapp.models.course.demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body registering the student for a demo module (a live class reminder, a lesson).
 * Missing ids are sent as empty strings by the callers.
 */
@Keep
data class RegisterModuleBody(
    @SerializedName("mid")
    val moduleId: String,
    @SerializedName("mType")
    val moduleType: String,
    @SerializedName("cid")
    val courseId: String
) {
    /** The registered module's id, as RegisteredModule names it. */
    val mid: String
        get() = moduleId
}

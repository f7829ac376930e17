package com.dornerio.tbapp.models.course.demo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A demo module the student has registered for; callers read the module id as a field.
 */
@Keep
data class RegisteredModule(
    @JvmField
    @SerializedName("mid")
    val mid: String? = null
)

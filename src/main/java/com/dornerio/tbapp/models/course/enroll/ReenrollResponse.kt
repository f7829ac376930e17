/*
 * Gson-mapped reenroll reply; @Keep preserves the class through code shrinking, and every field
 * may be null.
 */
package com.dornerio.tbapp.models.course.enroll

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReenrollResponse(
    @SerializedName("curTime") val curTime: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean?
)

/*
 * Gson model pairing two nullable strings read from the JSON keys bt and st.
 */
package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StreamInfo(
    @field:SerializedName("bt")
    val bt: String?,
    @field:SerializedName("st")
    val st: String?
)

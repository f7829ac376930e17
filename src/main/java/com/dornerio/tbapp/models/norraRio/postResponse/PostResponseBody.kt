/*
 * Holds a Gson-parsed reply to a post request; every field is nullable, so a reply with missing
 * keys still parses.
 */
package com.dornerio.tbapp.models.norraRio.postResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostResponseBody(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)

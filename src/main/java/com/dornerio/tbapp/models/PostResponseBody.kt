/*
 * Generic reply with server time, message and success flag. Each field is nullable, so a key
 * missing from the JSON leaves that field null.
 */
package com.dornerio.tbapp.models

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

/*
 * Maps a JSON response with Gson: every field is nullable, and the nested data object carries the
 * isAsm flag.
 */
package com.dornerio.tbapp.models.tests.asm.asmStatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetASMStatusResponse(
    @SerializedName("curTime")
    var curTime: String?,
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
)

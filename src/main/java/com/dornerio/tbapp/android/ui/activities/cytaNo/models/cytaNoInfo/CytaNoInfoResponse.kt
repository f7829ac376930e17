/*
 * Gson response envelope wrapping a Data payload with a success flag, a message and a curTime
 * string.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName

data class CytaNoInfoResponse(
        @SerializedName("data")     var data: Data,
        @SerializedName("curTime")  var curTime: String,
        @SerializedName("message")  var message: String,
        @SerializedName("success")  var success: Boolean
)
